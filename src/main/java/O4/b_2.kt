package O4

import java.util.concurrent.Future

/** Future that runs listeners once it is done. */
interface b_2 : Future<Any?> {
    /**
     * In j2.k a listener added after completion runs at once.
     */
    fun a(listener: Runnable)
}
