/*
 * Holds in a the back-invoked dispatcher an activity hands over.
 */
package e

import android.window.OnBackInvokedDispatcher

/** Back-press dispatcher. */
class B_2 {
    @JvmField var a: OnBackInvokedDispatcher? = null
}
