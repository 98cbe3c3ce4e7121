/*
 * g passes a flag and event to each listener in a, in insertion order.
 */
package r3

import java.util.concurrent.CopyOnWriteArraySet

/** Listeners of flagged events. */
class p_2 {
    @JvmField val a = CopyOnWriteArraySet<(Int, Any) -> Unit>()

    fun g(flag: Int, event: Any) {
        for (listener in a) listener(flag, event)
    }
}
