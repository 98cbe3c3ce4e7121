package Y2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** A call to compress an image, answered to its result. */
class c_2(@JvmField val e: MethodCall, private val result: MethodChannel.Result) {
    fun a(value: ByteArray?) {
        result.success(value)
    }
}
