package e

import android.app.Activity

/** Activity that hands its back-invoked dispatcher to its back-press dispatcher. */
open class o_2 : Activity() {
    companion object {
        fun `_access$addObserverForBackInvoker`(activity: o_2, dispatcher: B_2) {
            dispatcher.a = activity.onBackInvokedDispatcher
        }
    }
}
