/*
 * Checks the work-related dispatch kinds: job state hand-off, registry updates, cancellation and
 * future chaining, work stopping, constraint listeners and the serial executor. Futures are j2.k,
 * so results are read through n, get and isCancelled after each post has run.
 */
package app.task.dispatch

import androidx.work.impl.workers.ConstraintTrackingWorker
import java.util.concurrent.CancellationException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkTest {
    @Test
    fun stateIsAppliedBetweenItsActionAndRefresh() {
        val seen = ArrayList<Any?>()
        lateinit var job: U4.f_2
        // lateinit lets the refresh lambda read job.f after construction.
        job = U4.f_2 { seen.add(job.f) }
        val state = U4.e_2(null, { seen.add(job.f) }, "key")
        post(job, 7, state)
        // The state's runnable saw null and the refresh saw the state, so kind 7 runs b, stores f,
        // then refreshes.
        assertEquals(listOf(null, state), seen)
    }

    @Test
    fun registryTakesJobAndDropsPendingUnlessReady() {
        val registry = e0.E_2()
        val refreshed = ArrayList<String>()
        val other = U4.f_2 { refreshed.add("other") }
        val job = U4.f_2 { refreshed.add("job") }
        registry.c.add(other)
        registry.f.add(job)
        registry.g["unready"] = 1
        registry.g["ready"] = 2
        job.f = U4.e_2(A.f_2 { false }, {}, "unready")
        post(registry, 8, job)
        // An unready state still refreshes the job, then the job in c.
        assertEquals(listOf("job", "other"), refreshed)
        job.f = U4.e_2(A.f_2 { true }, {}, "ready")
        post(registry, 8, job)
        assertEquals(setOf(other, job), registry.c)
        // After the ready state, the job has moved from f into c and the unready key has left g.
        assertTrue(registry.f.isEmpty() && registry.g == mapOf("ready" to 2))
    }

    @Test
    fun runningWorkIsCancelledOnlyWithItsResult() {
        val worker = Z1.u_2()
        val running = j2.k()
        post(worker, 11, running)
        assertFalse(running.isDone)
        // Cancelling the wrapper's result settles it, so the late value and a second cancel both
        // return false.
        assertTrue(worker.C.cancel(false) && !worker.C.j("late") && !worker.C.cancel(true))
        post(worker, 11, running)
        // The next post passes the cancellation on to the running future.
        assertThrows(CancellationException::class.java) { running.get() }
    }

    @Test
    fun launcherStopsTokenWithReasonThree() {
        val launcher = h2.e_2()
        val token = Z1.l_2()
        post(C2.d_2(launcher), 13, token)
        assertEquals(mapOf(token to 3), launcher.a)
    }

    @Test
    fun listenersGetConstraintState() {
        val got = ArrayList<Any?>()
        post(listOf(e2.b_2 { got.add(it) }, e2.b_2 { got.add(it) }), 15, f2.f_2("met"))
        assertEquals(listOf("met", "met"), got)
    }

    @Test
    fun foregroundInfoFollowsWorkerUnlessCancelled() {
        val info = j2.k()
        val target = j2.k()
        // target follows the worker's foreground info future once it completes.
        post(i2.r_2(j2.k(), { info }), 18, target)
        info.j("info")
        assertEquals("info", target.n)
        val work = j2.k()
        work.cancel(true)
        val cancelled = j2.k()
        post(i2.r_2(work, { info }), 18, cancelled)
        assertTrue(cancelled.isCancelled)
    }

    @Test
    fun serialExecutorRunsOneTaskAtATimeInOrder() {
        val queue = ArrayDeque<Runnable>()
        val executor = i2.n_2 { queue.add(it) }
        val ran = ArrayList<Int>()
        executor.execute { ran.add(1); throw IllegalStateException() }
        executor.execute { ran.add(2) }
        // The second task waits until the first one's wrapper runs; a throw there still queues it.
        assertEquals(1, queue.size)
        assertThrows(IllegalStateException::class.java) { queue.removeFirst().run() }
        queue.removeFirst().run()
        assertTrue(ran == listOf(1, 2) && queue.isEmpty())
    }

    @Test
    fun constraintWorkerRetriesWhenUnmetElseFollowsInner() {
        val unmet = ConstraintTrackingWorker()
        unmet.t = true
        post(unmet, 23, j2.k())
        // An unmet constraint settles the result with a retry outcome.
        assertTrue(unmet.u.n is Y1.o_2)
        val worker = ConstraintTrackingWorker()
        val inner = j2.k()
        post(worker, 23, inner)
        inner.j("done")
        // Otherwise the result mirrors the inner work's future.
        assertEquals("done", worker.u.get())
    }
}
