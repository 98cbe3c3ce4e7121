/*
 * Drives the plugin-side dispatch kinds: picture-in-picture polling, image compression through the
 * Flutter call wrapper, network and picker answers, value listeners, permission listener removal
 * and the back dispatcher hand-off. compress and size wrap one compression round trip each.
 */
package app.task.dispatch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.PluginRegistry
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.PrintStream
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class PluginTest {
    @Test
    fun pictureInPictureIsWatchedUntilLeft() {
        val pip = H6.o_2()
        val handler = Handler(Looper.getMainLooper())
        pip.s = buildActivity(Activity::class.java).setup().get().apply { enterPictureInPictureMode() }
        val recheck = DispatchRunnable(pip, 1, null)
        pip.t = handler
        pip.u = recheck
        // The activity is still in picture-in-picture, so the watcher is expected to re-post
        // recheck on the handler.
        post(pip, 1, null)
        assertTrue(handler.hasCallbacks(recheck))
        val host = H6.h_2().apply { m = true }
        val session = H6.g_2()
        host.n = session
        pip.s = buildActivity(Activity::class.java).setup().get()
        // Once the activity has left picture-in-picture, the host flag clears, the session closes
        // and is dropped, and the watcher drops its handler and runnable and removes the pending
        // recheck.
        post(pip, 1, host)
        assertTrue(!host.m && !session.a && host.n == null && pip.t == null && pip.u == null && !handler.hasCallbacks(recheck))
    }

    private fun compress(bytes: ByteArray, width: Int, height: Int, format: Int, autoCorrect: Boolean = false): ByteArray? {
        val answers = Answers()
        val call = MethodCall(listOf(bytes, width, height, 80, 0, autoCorrect, format, autoCorrect, 1))
        post(Y2.c_2(call, answers), 10, RuntimeEnvironment.getApplication())
        // Expects exactly one answer per call; single throws if none or several arrive.
        return answers.calls.single()[0] as ByteArray?
    }

    /**
     * Width, height and whether (9, 9) is red; the source's left half is red, so a 180 or 270
     * degree turn would put blue there.
     */
    private fun size(bytes: ByteArray) = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).let { listOf(it.width, it.height, Color.red(it.getPixel(9, 9)) > 99) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imageIsCompressedScaledAndTurned() {
        val file = File.createTempFile("source", ".jpg")
        val source = Bitmap.createBitmap(IntArray(80000) { if (it % 400 < 200) Color.RED else Color.BLUE }, 400, 200, Bitmap.Config.ARGB_8888)
        file.outputStream().use { source.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Formats 0, 1 and 3 at 100x100 each give 200x100, since min(400/100, 200/100) = 2.
        val outputs = listOf(0, 1, 3).map { compress(file.readBytes(), 100, 100, it)!! }
        assertTrue(outputs.all { size(it) == listOf(200, 100, true) })
        // The first bytes match the JPEG, PNG and WebP (RIFF) signatures.
        assertEquals(listOf(0xFF, 0x89, 'R'.code).map { it.toByte() }, outputs.map { it[0] })
        val exif = ExifInterface(file.path)
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6")
        exif.setAttribute(ExifInterface.TAG_MAKE, "Maker")
        exif.saveAttributes()
        // With autoCorrect, EXIF orientation 6 is expected to turn the image a quarter to 100x200,
        // and the make tag survives the EXIF copy.
        val turned = compress(file.readBytes(), 100, 50, 0, autoCorrect = true)!!
        assertEquals(listOf(100, 200, true), size(turned))
        assertEquals("Maker", ExifInterface(ByteArrayInputStream(turned)).getAttribute(ExifInterface.TAG_MAKE))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun unknownFormatOrNoImageAnswersNull() {
        val out = System.out
        val log = ByteArrayOutputStream()
        X2.a_2.p = true
        System.setOut(PrintStream(log))
        // Format 2 has no compressor, so the answer is null and the log prints the unsupported
        // message.
        assertNull(compress(ByteArray(4), 1, 1, 2))
        // Output and the log switch are restored before asserting, so a failure cannot leave them
        // changed for later tests.
        System.setOut(out)
        X2.a_2.p = false
        assertEquals("No support format.", log.toString().trim())
        assertNull(compress(ByteArray(4), 1, 1, 0))
    }

    @Test
    fun answersAndValuesReachTheirListeners() {
        val answers = Answers()
        val picker = Z3.c_2(answers).apply { v = true }
        // The picker answers the Uri as text and clears its waiting flag v.
        post(picker, 12, Uri.parse("content://picked/1"))
        // Kinds 19, 20 and 21 turn the network exceptions into errors whose details are the
        // exception message, null for the timeout.
        post(answers, 19, UnknownHostException("host"))
        post(answers, 20, SocketTimeoutException())
        post(answers, 21, IOException("io"))
        val network = "[NO_INTERNET, No Internet Connection, host], [TIMEOUT, Connection Timeout, null], [NETWORK_ERROR, Network Error, io]"
        assertEquals("[[content://picked/1], $network]", answers.calls.toString())
        val got = ArrayList<Any?>()
        // Each source hands its value to its listener, recorded in post order.
        post(h0.p_2("first"), 17, H0.g_2 { got.add(it) })
        post(m4.o_2("second"), 24, l4.o_2 { got.add(it) })
        val info = S1.l_2()
        post(V1.m_2 { got.add(it) }, 9, info)
        val listener = g5.a_2()
        val binding = object : ActivityPluginBinding {
            override fun removeRequestPermissionsResultListener(listener: PluginRegistry.RequestPermissionsResultListener) {
                got.add(listener)
            }
        }
        post(binding, 16, listener)
        assertTrue(!picker.v && got == listOf("first", "second", info, listener))
    }

    @Test
    fun backInvokedDispatcherReachesBackPressDispatcher() {
        val activity = buildActivity(e.o_2::class.java).setup().get()
        val dispatcher = e.B_2()
        // Kind 14 hands the activity's back-invoked dispatcher to B_2.
        post(activity, 14, dispatcher)
        assertSame(activity.onBackInvokedDispatcher, dispatcher.a)
    }
}
