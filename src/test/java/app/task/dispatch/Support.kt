package app.task.dispatch

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Shadows.shadowOf

/** Posts a DispatchRunnable on the main looper and runs it. */
fun post(target: Any?, kind: Int, payload: Any?) {
    Handler(Looper.getMainLooper()).post(DispatchRunnable(target, kind, payload))
    // idle runs the posted task now, so callers can assert right after.
    shadowOf(Looper.getMainLooper()).idle()
}

/** A Flutter Result that records each answer. */
class Answers : MethodChannel.Result {
    val calls = ArrayList<List<Any?>>()

    override fun success(result: Any?) {
        // A success is recorded as a single value.
        calls += listOf(result)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        // An error is recorded as code, message and details.
        calls += listOf(errorCode, errorMessage, errorDetails)
    }
}
