/*
 * f hands each event to every listener; the copy-on-write set tolerates changes mid-dispatch.
 */
package h0

import java.util.concurrent.CopyOnWriteArraySet

/** Listeners of flagged events. */
class m_2 {
    @JvmField val a = CopyOnWriteArraySet<(Int, Any) -> Unit>()

    fun f(flag: Int, event: Any) {
        for (listener in a) listener(flag, event)
    }
}
