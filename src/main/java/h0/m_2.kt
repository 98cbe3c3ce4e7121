package h0

import java.util.concurrent.CopyOnWriteArraySet

/** Set of listeners, each called with a flag and an event. */
class m_2 {
    @JvmField val a = CopyOnWriteArraySet<(Int, Any) -> Unit>()

    fun f(flag: Int, event: Any) {
        for (listener in a) listener(flag, event)
    }
}
