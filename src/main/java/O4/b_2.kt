package O4

import java.util.concurrent.Future

/** Future that runs listeners once it is done. */
interface b_2 : Future<Any?> {
    /** Runs [listener] once this is done, at once if it is. */
    fun a(listener: Runnable)
}
