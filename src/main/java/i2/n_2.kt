package i2

import app.task.dispatch.DispatchRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs its tasks on [executor] one at a time, in order. */
class n_2(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        // The wrapper hands on the next task even when command throws.
        tasks.add(DispatchRunnable(this, 22, command))
        // Only one task is with executor at a time.
        if (active == null) a()
    }

    @Synchronized
    fun a() {
        active = tasks.poll()
        active?.let(executor::execute)
    }
}
