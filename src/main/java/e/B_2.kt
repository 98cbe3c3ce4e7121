package e

import android.window.OnBackInvokedDispatcher

/** Back-press dispatcher: [a] is the activity's back-invoked dispatcher. */
class B_2 {
    @JvmField var a: OnBackInvokedDispatcher? = null
}
