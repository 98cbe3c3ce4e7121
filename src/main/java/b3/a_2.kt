/*
 * Maps format index to compressor: 0 JPEG, 1 PNG, 3 WEBP; other indices, such as 2, have no entry.
 */
package b3

import android.graphics.Bitmap
import android.util.SparseArray

/** Image format handlers by format type. */
object a_2 {
    @JvmField val a = SparseArray<c3.a_2>()

    init {
        a.put(0, c3.a_2(Bitmap.CompressFormat.JPEG))
        a.put(1, c3.a_2(Bitmap.CompressFormat.PNG))
        a.put(3, c3.a_2(Bitmap.CompressFormat.WEBP))
    }
}
