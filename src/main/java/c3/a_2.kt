/*
 * Decodes image bytes, scales and turns them, and writes them out in one format. For JPEG with
 * keepExif, it routes the result through a cache file so that the source's date, make and model
 * tags can be copied in before the bytes reach out.
 */
package c3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.File
import java.io.OutputStream

/** Compresses images into one format. */
class a_2(private val format: Bitmap.CompressFormat) {
    fun b(context: Context, bytes: ByteArray, out: OutputStream, width: Int, height: Int, quality: Int, rotation: Int, keepExif: Boolean, sampleSize: Int) {
        val source = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        // Shrinks by the smaller of the two ratios and never enlarges: 400x200 into 100x100 gives
        // min(4, 2) = 2, so the result is 200x100.
        val scale = maxOf(1f, minOf(source.width / width.toFloat(), source.height / height.toFloat()))
        val matrix = Matrix().apply {
            setScale(1 / scale, 1 / scale)
            postRotate(rotation.toFloat())
        }
        val image = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        if (!keepExif || format != Bitmap.CompressFormat.JPEG) {
            image.compress(format, quality, out)
            return
        }
        // ExifInterface saves tags into a file, so the JPEG is written to the cache first and read
        // back after saving.
        val file = File.createTempFile("exif", ".jpg", context.cacheDir)
        file.outputStream().use { image.compress(format, quality, it) }
        val sourceExif = ExifInterface(ByteArrayInputStream(bytes))
        val exif = ExifInterface(file.path)
        for (tag in arrayOf(ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL)) {
            exif.setAttribute(tag, sourceExif.getAttribute(tag))
        }
        exif.saveAttributes()
        out.write(file.readBytes())
        file.delete()
    }
}
