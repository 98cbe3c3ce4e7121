/*
 * A future settled once, by j, by cancel, or by l mirroring another future; complete lets the
 * first outcome win, and later tries return false. get waits on the latch and throws
 * CancellationException for an a_2 outcome.
 */
package j2

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Future completed by hand, once. */
class k : O4.b_2 {
    @Volatile @JvmField var n: Any? = null
    private val finished = CountDownLatch(1)
    private val listeners = ArrayList<Runnable>()

    fun j(value: Any?) = complete(value)

    fun l(future: O4.b_2): Boolean {
        if (isDone) return false
        // A cancelled source settles this future as cancelled; otherwise this future takes the
        // source's value when it completes.
        future.a { complete(if (future.isCancelled) a_2() else future.get()) }
        return true
    }

    override fun cancel(mayInterruptIfRunning: Boolean) = complete(a_2())

    private fun complete(outcome: Any?): Boolean {
        synchronized(this) {
            if (isDone) return false
            n = outcome
            finished.countDown()
        }
        listeners.forEach(Runnable::run)
        return true
    }

    override fun a(listener: Runnable) {
        // isDone is checked and the listener queued under one lock, so the listener is either run
        // by complete or run here.
        val now = synchronized(this) { isDone.also { if (!it) listeners.add(listener) } }
        if (now) listener.run()
    }

    override fun isCancelled() = n is a_2

    override fun isDone() = finished.count == 0L

    override fun get(): Any? = get(Long.MAX_VALUE, TimeUnit.NANOSECONDS)

    override fun get(timeout: Long, unit: TimeUnit): Any? {
        if (!finished.await(timeout, unit)) throw TimeoutException()
        if (isCancelled) throw CancellationException()
        return n
    }
}
