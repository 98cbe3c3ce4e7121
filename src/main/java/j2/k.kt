package j2

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Future completed by hand, once: with a value, another future's outcome or cancellation. */
class k : O4.b_2 {
    /** The outcome: the value, or a [a_2] once cancelled. */
    @Volatile @JvmField var n: Any? = null
    private var done = false
    private val listeners = ArrayList<Runnable>()

    fun j(value: Any?) = complete(value)

    /** Completes with [future]'s outcome once it is done. */
    fun l(future: O4.b_2): Boolean {
        if (isDone) return false
        future.a { complete(if (future.isCancelled) a_2() else future.get()) }
        return true
    }

    override fun cancel(mayInterruptIfRunning: Boolean) = complete(a_2())

    private fun complete(outcome: Any?): Boolean {
        synchronized(this) {
            if (done) return false
            n = outcome
            done = true
            (this as Object).notifyAll()
        }
        listeners.forEach(Runnable::run)
        return true
    }

    override fun a(listener: Runnable) {
        synchronized(this) {
            if (!done) return listeners.add(listener).let {}
        }
        listener.run()
    }

    override fun isCancelled() = n is a_2

    @Synchronized override fun isDone() = done

    override fun get(): Any? = get(Long.MAX_VALUE, TimeUnit.NANOSECONDS)

    @Synchronized
    override fun get(timeout: Long, unit: TimeUnit): Any? {
        val end = System.nanoTime() + unit.toNanos(timeout)
        while (!done) {
            val left = end - System.nanoTime()
            if (left <= 0) throw TimeoutException()
            TimeUnit.NANOSECONDS.timedWait(this, left)
        }
        if (n is a_2) throw CancellationException()
        return n
    }
}
