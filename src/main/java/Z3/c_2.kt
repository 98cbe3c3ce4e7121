package Z3

import android.net.Uri
import io.flutter.plugin.common.MethodChannel

/** Picker: [v] is true while a pick is awaited. */
class c_2(private val result: MethodChannel.Result) {
    @JvmField var v = false

    /**
     * Answers with the string form; v is not cleared here.
     */
    fun b(uri: Uri) {
        result.success(uri.toString())
    }
}
