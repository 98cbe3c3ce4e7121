/*
 * Activity whose companion hands its back-invoked dispatcher to a B_2; onBackInvokedDispatcher
 * exists from API 33.
 */
package e

import android.app.Activity

/** Activity with a back-invoked dispatcher. */
open class o_2 : Activity() {
    companion object {
        fun addObserverForBackInvoker(activity: o_2, dispatcher: B_2) {
            dispatcher.a = activity.onBackInvokedDispatcher
        }
    }
}
