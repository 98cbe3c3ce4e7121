/*
 * Holds a compress call e and answers its Flutter result through a, null bytes included.
 */
package Y2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** Call to compress an image. */
class c_2(@JvmField val e: MethodCall, private val result: MethodChannel.Result) {
    fun a(value: ByteArray?) {
        result.success(value)
    }
}
