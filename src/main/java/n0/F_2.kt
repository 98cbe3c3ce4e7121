/*
 * Holds player state that posted runnables update: playback info r0, video size p0, surface q0,
 * listeners y and analytics E.
 */
package n0

import android.view.Surface

/** The player. */
class F_2(@JvmField var r0: c0_2) {
    @JvmField var p0: e0.j0_2? = null
    @JvmField var q0: Surface? = null
    @JvmField val y = h0.m_2()
    @JvmField val E = o0.e_2()
    @JvmField var T = 0
    @JvmField var U = 0
    @JvmField var V = false
    @JvmField var s0 = 0
    @JvmField var t0 = 0L
    @JvmField val B = ArrayList<E_2>()
    @JvmField val A = e0.X_2()

    fun z0(surface: Surface?) {
        q0 = surface
    }

    fun E0(info: c0_2, timelineChangeReason: Int, positionChanged: Boolean, discontinuityReason: Int, positionUs: Long, oldIndex: Int, repeat: Boolean) {
        r0 = info
        // Only a changed position raises flag 11, carrying reason and position, as in PlayerTest's
        // reason 4 at 6,000,000.
        if (positionChanged) y.f(11, B_2(discontinuityReason, positionUs))
    }
}
