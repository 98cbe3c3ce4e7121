/*
 * Performs one of 29 actions picked by an integer code, casting the stored target and payload to
 * whatever that action needs and calling into them. The two are fixed at construction, and run can
 * fire any number of times with no state of its own between calls. The actions cover period state
 * updates, polling for picture-in-picture exit, swapping a surface, finishing jobs and futures,
 * encoding an image for a method-channel task, error replies and player update handling. A payload
 * or target of the wrong type for its code fails with a ClassCastException at the cast.
 */
package app.task.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Handler
import android.view.Surface
import androidx.work.impl.workers.ConstraintTrackingWorker
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.Future

/**
 * Runs one of several posted callbacks, chosen by [kind], on [target] with [payload].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Runnable {

    /**
     * The unchecked casts are for the generic lists in codes 10 and 15, whose element types cannot
     * be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Codes 0 to 28 have their own branches; any other value, negative ones included, takes
        // the final else branch.
        when (kind) {
            0 -> {
                val period = target as D0.W_2
                val headers: Y0.b_2? = period.F
                val map = payload as L0.E_2
                // N keeps the payload map only when F is null; otherwise it gets a fresh u_2 built
                // from the same constant that f() is tested against below.
                period.N = if (headers == null) map else L0.u_2(-9223372036854775807L)
                period.O = map.f()
                // Live only when U is false and f() returns that exact constant; Q then becomes 7,
                // otherwise 1.
                val live = !period.U && map.f() == -9223372036854775807L
                period.P = live
                period.Q = if (live) 7 else 1
                // When J is set the duration, the d() flag and the live flag go to t.v; otherwise
                // v() runs instead, so exactly one of the two calls happens.
                if (period.J) {
                    val duration = period.O
                    val seekable = map.d()
                    val isLive = period.P
                    period.t.v(duration, seekable, isLive)
                } else {
                    period.v()
                }
            }
            1 -> {
                val pip = target as H6.o_2
                val activity: Activity = pip.s!!
                // Each pass re-posts the same runnable u on handler t, so the check keeps
                // repeating until the activity leaves picture-in-picture.
                if (activity.isInPictureInPictureMode) {
                    // Still in picture-in-picture: check again shortly.
                    val handler: Handler = pip.t!!
                    val self = pip.u!!
                    handler.postDelayed(self, 100L)
                } else {
                    val host = payload as H6.h_2
                    // After leaving picture-in-picture, c(false) runs and n is released, then all
                    // pending posts are removed and t and u are nulled, which ends the polling
                    // loop.
                    host.c(false)
                    host.n?.u()
                    host.n = null
                    val handler: Handler? = pip.t
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null)
                        pip.t = null
                    }
                    pip.u = null
                }
            }
            2 -> {
                val dispatcher = target as d5.a_2
                val player: n0.F_2 = dispatcher.p.n
                val size = payload as e0.j0_2
                // p0 is written before y.f queues code 25, so whatever handles that message can
                // already read the new size.
                player.p0 = size
                player.y.f(25, n0.A_2(size))
            }
            3 -> {
                val dispatcher = target as d5.a_2
                val collector: o0.e_2 = dispatcher.p.n.E
                val eventTime: o0.a_2 = collector.S()
                // The eventTime from S() goes both as the first argument and inside the V3.b_2
                // wrapper, with the payload exception and the code 1030.
                collector.T(eventTime, 1030, V3.b_2(eventTime, payload as Exception, 18))
            }
            4 -> {
                val dispatcher = target as d5.a_2
                val collector: o0.e_2 = dispatcher.p.n.E
                val eventTime: o0.a_2 = collector.S()
                collector.T(eventTime, 1019, V3.b_2(eventTime, payload as String, 27))
            }
            5 -> {
                val view = target as K0.k
                val oldTexture: SurfaceTexture? = view.t
                val oldSurface: Surface? = view.u
                val texture = payload as SurfaceTexture
                // The new Surface wraps the incoming texture and is stored together with it before
                // any listener is told.
                val surface = Surface(texture)
                view.t = texture
                view.u = surface
                for (listener in view.n) {
                    listener.n.z0(surface)
                }
                // The old texture and surface are released only after every listener has been
                // handed the new surface, so no listener is left holding only a released one.
                oldTexture?.release()
                oldSurface?.release()
            }
            6 -> {
                val period = target as T3.O_2
                val headers: N3.b_2? = period.E
                val map = payload as w3.s_2
                period.L = if (headers == null) map else w3.o_2(-9223372036854775807L)
                period.M = map.f()
                val live = !period.S && map.f() == -9223372036854775807L
                period.N = live
                period.O = if (live) 7 else 1
                val duration = period.M
                val seekable = map.d()
                val isLive = period.N
                period.t.s(duration, seekable, isLive)
                if (!period.I) {
                    period.s()
                }
            }
            7 -> {
                val job = target as U4.f_2
                val state = payload as U4.e_2
                // f is set after state.b runs and before job.e runs, so e sees the new state.
                state.b.run()
                job.f = state
                job.e.run()
            }
            8 -> {
                val registry = target as e0.E_2
                val job = payload as U4.f_2
                synchronized(registry) {
                    // The copy is taken before job joins c, so e runs for job first and then for
                    // each member present beforehand.
                    val snapshot = HashSet(registry.c)
                    registry.f.remove(job)
                    registry.c.add(job)
                    val state: U4.e_2? = job.f
                    val handle: A.f_2? = state?.a
                    // The g entry is removed only when the state, its handle or the handle's j()
                    // check is missing or false, and then only if the key from job.f is non-null.
                    if (state == null || handle == null || !handle.o.j()) {
                        if (job.f?.a() != null) {
                            registry.g.remove(job.f?.a())
                        }
                    }
                    registry.e(job)
                    for (other in snapshot) {
                        registry.e(other)
                    }
                }
            }
            9 -> {
                val wrapper = target as V1.m_2
                val layoutInfo = payload as S1.l_2
                wrapper.c.accept(layoutInfo)
            }
            10 -> {
                val context = payload as Context
                val task = target as Y2.c_2
                // The nine arguments are read by position, so the caller must send them in exactly
                // this order and with these types.
                val args = task.e.arguments as List<Any>
                val bytes = args[0] as ByteArray
                val width = args[1] as Int
                val height = args[2] as Int
                val quality = args[3] as Int
                val rotation = args[4] as Int
                val autoCorrect = args[5] as Boolean
                val formatType = args[6] as Int
                val keepExif = args[7] as Boolean
                val sampleSize = args[8] as Int
                var angle = 0
                if (autoCorrect) {
                    try {
                        // Orientation is read only when autoCorrect is set; any failure leaves
                        // angle at 0, meaning no extra turn.
                        angle = S.h_2(ByteArrayInputStream(bytes)).n()
                    } catch (ignored: Exception) {
                    }
                }
                // A quarter turn swaps the two dimensions.
                val outWidth: Int
                val outHeight: Int
                // For example width 1080, height 1920 and angle 90 give outWidth 1920 and
                // outHeight 1080, while angle 0 or 180 keeps them as given.
                if (angle != 90 && angle != 270) {
                    outWidth = width
                    outHeight = height
                } else {
                    outWidth = height
                    outHeight = width
                }
                // The handler is looked up by formatType; a missing entry replies null without
                // encoding anything.
                val handler = b3.a_2.a.get(formatType)
                if (handler == null) {
                    a.a_2.C("No support format.")
                    task.a(null)
                } else {
                    // The requested rotation and the detected angle add up, so 90 plus 90 asks the
                    // handler for 180.
                    val totalRotation = rotation + angle
                    val stream = ByteArrayOutputStream()
                    try {
                        handler.b(context, bytes, stream, outWidth, outHeight, quality, totalRotation, keepExif, sampleSize)
                        // task.a is called once on every path: with the encoded bytes on success
                        // or with null on any exception, and the stream is closed either way.
                        task.a(stream.toByteArray())
                    } catch (ex: Exception) {
                        // The stack trace is printed only when the flag p is set; the reply is
                        // still null.
                        if (X2.a_2.p) {
                            ex.printStackTrace()
                        }
                        task.a(null)
                    } finally {
                        stream.close()
                    }
                }
            }
            11 -> {
                val worker = target as Z1.u_2
                val future: Future<*> = payload as O4.b_2
                // The future is cancelled with interruption only when worker.C.n is a j2.a_2;
                // otherwise it is left alone.
                if (worker.C.n is j2.a_2) {
                    future.cancel(true)
                }
            }
            12 -> {
                val picker = target as Z3.c_2
                // v is cleared before b receives the Uri, so b already sees it as false.
                picker.v = false
                picker.b(payload as Uri)
            }
            13 -> {
                val owner = target as C2.d_2
                val token = payload as Z1.l_2
                owner.p.p(token, 3)
            }
            14 -> {
                val activity = target as e.o_2
                val dispatcher = payload as e.B_2
                e.o_2.addObserverForBackInvoker(activity, dispatcher)
            }
            15 -> {
                val listeners = target as List<e2.b_2>
                val tracker = payload as f2.f_2
                for (listener in listeners) {
                    // Every listener gets the same tracker.e value, in list order.
                    listener.a(tracker.e)
                }
            }
            16 -> (target as ActivityPluginBinding).removeRequestPermissionsResultListener(payload as g5.a_2)
            17 -> {
                val value = (target as h0.p_2).f()
                (payload as H0.g_2).a(value)
            }
            18 -> {
                val runnable = target as i2.r_2
                val future = payload as j2.k
                // When n.n is not a j2.a_2 the future is completed with q.a(); when it is, the
                // future is cancelled instead.
                if (runnable.n.n !is j2.a_2) {
                    future.l(runnable.q.a())
                } else {
                    future.cancel(true)
                }
            }
            19 -> {
                // localizedMessage can be null, and it is passed through unchanged as the error
                // details.
                val message = (payload as UnknownHostException).localizedMessage
                (target as MethodChannel.Result).error("NO_INTERNET", "No Internet Connection", message)
            }
            20 -> {
                // Same as code 19 but with the timeout code and message.
                val message = (payload as SocketTimeoutException).localizedMessage
                (target as MethodChannel.Result).error("TIMEOUT", "Connection Timeout", message)
            }
            21 -> {
                // Used for any IOException payload, with a generic network code.
                val message = (payload as IOException).localizedMessage
                (target as MethodChannel.Result).error("NETWORK_ERROR", "Network Error", message)
            }
            22 -> {
                val task = payload as Runnable
                val executor = target as i2.n_2
                try {
                    task.run()
                } finally {
                    // executor.a() runs even when the task throws, and the task's exception still
                    // propagates after it.
                    executor.a()
                }
            }
            23 -> {
                val worker = target as ConstraintTrackingWorker
                val inner = payload as O4.b_2
                // Holding worker.s makes the check of t and the update of u one step for any code
                // locking the same object; when t is set, u is completed with a new Y1.o_2 instead
                // of being set to inner.
                synchronized(worker.s) {
                    if (worker.t) {
                        val future: j2.k = worker.u
                        future.j(Y1.o_2())
                    } else {
                        worker.u.l(inner)
                    }
                }
            }
            24 -> {
                val value = (target as m4.o_2).e()
                (payload as l4.o_2).a(value)
            }
            25 -> {
                val player = target as n0.F_2
                val update = payload as G3.v_2
                // T counts pending updates; the rest runs only once it reaches exactly 0, and any
                // d update seen earlier stays recorded through U and V.
                player.T -= update.b
                val remaining = player.T
                if (update.d) {
                    player.U = update.f
                    player.V = true
                }
                if (remaining == 0) {
                    val timeline: e0.Z_2 = update.e.a
                    // Moving from a non-empty timeline to an empty one resets s0 to -1 and t0 to
                    // 0.
                    if (!player.r0.a.q() && timeline.q()) {
                        player.s0 = -1
                        player.t0 = 0L
                    }
                    if (!timeline.q()) {
                        val timelines = Arrays.asList(*(timeline as n0.g0_2).h)
                        // The h timelines must match B in count because each one is copied into
                        // the B entry at the same index.
                        h0.b_2.l(timelines.size == player.B.size)
                        for (index in timelines.indices) {
                            player.B[index].b = timelines[index]
                        }
                    }
                    var positionUs = -9223372036854775807L
                    var changed = true
                    if (player.V) {
                        val info = update.e
                        // The position counts as unchanged when both the period id and the start
                        // match the current r0.
                        if (info.b == player.r0.b && info.d == player.r0.s) {
                            changed = false
                        }
                        if (changed) {
                            if (!timeline.q() && !info.b.b()) {
                                val periodId: D0.D_2 = info.b
                                val startUs = info.d
                                val uid = periodId.a
                                val period: e0.X_2 = player.A
                                timeline.h(uid, period)
                                // The start is shifted by the period's e; for example a start of
                                // 5000 with e of 2000 gives 7000.
                                positionUs = startUs + period.e
                            } else {
                                positionUs = info.d
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L
                        changed = false
                    }
                    // V is cleared before E0 so the next batch starts without a pending position
                    // change.
                    player.V = false
                    player.E0(update.e, 1, changed, player.U, positionUs, -1, false)
                }
            }
            26 -> {
                val message = payload as n0.f0_2
                try {
                    // Taking and releasing the message's monitor makes delivery wait for any
                    // thread holding that lock at the time.
                    synchronized(message) {}
                    try {
                        message.a.a(message.d, message.e)
                    } finally {
                        // The message is marked with b(true) even when delivery throws.
                        message.b(true)
                    }
                } catch (ex: n0.n_2) {
                    h0.b_2.q("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", ex)
                    // An n_2 is passed to q along with the message, then rethrown wrapped in a
                    // RuntimeException.
                    throw RuntimeException(ex)
                }
            }
            27 -> {
                val dispatcher = target as n4.m_2
                val player: r3.u_2 = dispatcher.b.n
                // Mirrors code 2 for the other player type, though it queues the payload with y.g
                // instead of y.f.
                player.y.g(25, r3.q_2(payload as n4.n_2))
            }
            28 -> {
                val dispatcher = target as n4.m_2
                val collector: s3.c_2 = dispatcher.b.n.D
                val eventTime: s3.a_2 = collector.S()
                // Mirrors code 4 with a different third argument for the wrapper.
                collector.T(eventTime, 1019, s3.b_2(eventTime, payload as String, 18))
            }
            else -> {
                // Mirrors code 3: a payload exception recorded with 1030 through the s3 types.
                val dispatcher = target as n4.m_2
                val collector: s3.c_2 = dispatcher.b.n.D
                val eventTime: s3.a_2 = collector.S()
                collector.T(eventTime, 1030, s3.b_2(eventTime, payload as Exception, 28))
            }
        }
    }
}
