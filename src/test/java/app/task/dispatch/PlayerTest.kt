/*
 * Posts DispatchRunnables at periods, dispatchers, a surface view and message targets of both
 * players, then asserts on the fields and listener records each kind leaves. Map serves as seek
 * map for both players, and update applies one playback info change.
 */
package app.task.dispatch

import android.graphics.SurfaceTexture
import android.view.Surface
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * Equals Long.MIN_VALUE + 1; as a duration, it yields a non-seekable map.
     */
    private val unset = -9223372036854775807L

    /**
     * Implements both seek map interfaces and always claims seekable, so a non-seekable map
     * afterwards proves replacement.
     */
    private class Map(val duration: Long) : L0.E_2, w3.s_2 {
        override fun f() = duration

        override fun d() = true
    }

    @Test
    fun seekMapIsTakenByBothPlayers() {
        val told = ArrayList<Any>()
        val period = D0.W_2 { d, s, l -> told.add(listOf(d, s, l)) }
        period.J = true
        val map = Map(5L)
        post(period, 0, map)
        assertSame(map, period.N)
        val fresh = D0.W_2 { _, _, _ -> told.add(0) }
        fresh.F = Y0.b_2()
        // With headers F set and no duration, the map is replaced, P and J turn true, Q becomes 7,
        // and the listener stays silent.
        post(fresh, 0, Map(unset))
        assertTrue(!fresh.N!!.d() && fresh.P && fresh.J && fresh.Q == 7 && period.Q == 1)
        val second = T3.O_2 { d, s, l -> told.add(listOf(d, s, l)) }
        second.E = N3.b_2()
        // Kind 6 does the same for the second player; its listener records (unset, true, true).
        post(second, 6, Map(unset))
        assertTrue(!second.L!!.d() && second.I && second.O == 7)
        assertEquals(listOf(listOf(5L, true, false), listOf(unset, true, true)), told)
    }

    private fun player() = n0.F_2(n0.c0_2(e0.Z_2(mapOf("p" to 0L)), D0.D_2("p"), 0L, 0L))

    @Test
    fun videoEventsReachListeners() {
        val player = player()
        val seen = ArrayList<Pair<Int, Any>>()
        player.y.a.add { f, e -> seen.add(f to (e as n0.A_2).a) }
        player.E.a.a.add { f, e -> seen.add(f to listOf((e as V3.b_2).b, e.c)) }
        val second = r3.u_2()
        second.y.a.add { f, e -> seen.add(f to (e as r3.q_2).a) }
        second.D.a.a.add { f, e -> seen.add(f to listOf((e as s3.b_2).b, e.c)) }
        val size = e0.j0_2()
        val secondSize = n4.n_2()
        val error = Exception()
        // Kinds 2, 3 and 4 carry size, error and codec name; size goes to y as flag 25 and sets
        // p0, the others reach analytics as 1030 and 1019.
        for ((kind, payload) in listOf(2 to size, 3 to error, 4 to "codec")) post(d5.a_2(n0.C_2(player)), kind, payload)
        // The second player maps the same way, but analytics tags the codec 18 and the error 28.
        for ((kind, payload) in listOf(27 to secondSize, 28 to "codec", 40 to error)) post(n4.m_2(r3.t_2(second)), kind, payload)
        val codec = listOf(1030 to listOf(error, 18), 1019 to listOf("codec", 27))
        assertSame(size, player.p0)
        assertEquals(listOf(25 to size) + codec + listOf(25 to secondSize, 1019 to listOf("codec", 18), 1030 to listOf(error, 28)), seen)
    }

    @Test
    fun newSurfaceReachesEveryPlayerBeforeOldOneIsReleased() {
        val view = K0.k()
        val players = listOf(player(), player())
        players.forEach { view.n.add(n0.C_2(it)) }
        val old = Surface(SurfaceTexture(1))
        view.u = old
        // Only the end state is checked: each player holds the new valid surface, and the old one
        // is released.
        post(view, 5, SurfaceTexture(2))
        assertTrue(players.all { it.q0 === view.u && it.q0!!.isValid } && !old.isValid)
    }

    /**
     * Applies one update whose child timeline places q at 1,000,000; T = 1 with count 1 lets it
     * apply.
     */
    private fun update(player: n0.F_2, id: D0.D_2, start: Long, discontinuity: Boolean): List<Any> {
        val child = e0.Z_2(mapOf("q" to 1_000_000L))
        val events = ArrayList<Any>()
        player.y.a.add { f, e -> events.add(listOf(f, (e as n0.B_2).a, e.b)) }
        player.T = 1
        val info = n0.c0_2(n0.g0_2(arrayOf(child)), id, start, start)
        post(player, 25, G3.v_2(info, 1, discontinuity, 4))
        assertTrue(player.r0 === info && player.B[0].b === child)
        return events
    }

    @Test
    fun playbackInfoUpdate() {
        val player = player()
        player.T = 3
        // Count 2 takes T from 3 to 1, so r0 still holds period p.
        post(player, 25, G3.v_2(n0.c0_2(e0.Z_2(emptyMap()), D0.D_2("q"), 1L, 1L), 2, false, 0))
        assertTrue(player.T == 1 && player.r0.b.a == "p")
        player.B.add(n0.E_2(e0.Z_2(emptyMap())))
        // With no ad group, the position is start plus q's offset: 5,000,000 + 1,000,000 =
        // 6,000,000, with reason 4.
        assertEquals("[[11, 4, 6000000]]", update(player, D0.D_2("q"), 5_000_000L, true).toString())
        assertEquals("[[11, 4, 5000000]]", update(player, D0.D_2("q", 0), 5_000_000L, true).toString())
        // Repeating the same ad id and start, or passing no discontinuity, raises no event.
        assertEquals(listOf<Any>(), update(player, D0.D_2("q", 0), 5_000_000L, true) + update(player, D0.D_2("q"), 7L, false))
        player.s0 = 2
        post(player, 25, G3.v_2(n0.c0_2(e0.Z_2(emptyMap()), D0.D_2("p"), 0L, 0L), 0, false, 0))
        assertEquals(-1, player.s0)
        // A fresh player with an empty B list makes the update throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { update(player(), D0.D_2("q"), 0L, true) }
    }

    @Test
    fun messageIsDeliveredAndMarkedEvenWhenTargetFails() {
        val got = ArrayList<Any?>()
        val message = n0.f0_2({ type, payload -> got.addAll(listOf(type, payload)) }, 3, "x")
        post(null, 26, message)
        assertTrue(got == listOf(3, "x") && message.c && message.g)
        val failing = n0.f0_2({ _, _ -> throw n0.n_2("failed") }, 1, null)
        assertThrows(RuntimeException::class.java) { post(null, 26, failing) }
        assertTrue(failing.g)
    }
}
