package r3

import java.util.concurrent.CopyOnWriteArraySet

/** Set of listeners, each called with a flag and an event. */
class p_2 {
    @JvmField val a = CopyOnWriteArraySet<(Int, Any) -> Unit>()

    fun g(flag: Int, event: Any) {
        for (listener in a) listener(flag, event)
    }
}
