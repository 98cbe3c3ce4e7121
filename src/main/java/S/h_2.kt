package S

import android.media.ExifInterface
import java.io.InputStream

/** Reads the EXIF tags of an image. */
class h_2(stream: InputStream) {
    private val exif = ExifInterface(stream)

    /**
     * Only the three pure rotations map; mirrored or missing orientations give 0.
     */
    fun n() = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
        6 -> 90
        3 -> 180
        8 -> 270
        else -> 0
    }
}
