/*
 * Runs a few DispatchRunnable kinds through the main looper and prints their results instead of
 * asserting them. Each post call queues one runnable and idles the looper, so its effect is
 * visible once post returns. The serial executor's two tasks run only when the looper is idled.
 */
package app.task.dispatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodCall
import java.io.ByteArrayOutputStream
import java.net.UnknownHostException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Posts DispatchRunnables as a host does and prints what came back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DispatchExample {
    @Test
    fun run() {
        val answers = Answers()
        post(answers, 19, UnknownHostException("example.invalid"))
        val serial = i2.n_2(Handler(Looper.getMainLooper())::post)
        for (task in 1..2) serial.execute { println("serial task $task") }
        shadowOf(Looper.getMainLooper()).idle()
        val jpeg = ByteArrayOutputStream()
        Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
        // Target 100x100 in format 0; min(400/100, 200/100) = 2, so the printed size should be
        // 200x100.
        val call = MethodCall(listOf(jpeg.toByteArray(), 100, 100, 80, 0, false, 0, false, 1))
        post(Y2.c_2(call, answers), 10, RuntimeEnvironment.getApplication())
        val out = answers.calls[1][0] as ByteArray
        val image = BitmapFactory.decodeByteArray(out, 0, out.size)
        println("network error: ${answers.calls[0]}\nJPEG 400x200 compressed for 100x100: ${image.width}x${image.height}")
        val player = n0.F_2(n0.c0_2(e0.Z_2(emptyMap()), D0.D_2("period"), 0L, 0L))
        player.y.a.add { flag, event -> println("player listener: $flag, ${event.javaClass.name}") }
        // A size change on the player's dispatcher reaches listener y; PlayerTest expects flag 25.
        post(d5.a_2(n0.C_2(player)), 2, e0.j0_2())
    }
}
