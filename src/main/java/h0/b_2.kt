/*
 * l throws a bare IllegalStateException on a false check; q logs errors with their throwable.
 */
package h0

import android.util.Log

/** State checks and error logging. */
object b_2 {
    fun l(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    fun q(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
