package app.task.dispatch

import android.graphics.SurfaceTexture
import android.view.Surface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val unknown = -9223372036854775807L

    private class Map(val duration: Long) : L0.E_2, w3.s_2 {
        override fun f() = duration

        override fun d() = true
    }

    @Test
    fun seekMapOfFirstPlayer() {
        val told = ArrayList<List<Any>>()
        val period = D0.W_2 { d, s, l -> told.add(listOf(d, s, l)) }
        period.J = true
        val map = Map(5L)
        post(period, 0, map)
        assertSame(map, period.N)
        assertEquals(listOf(listOf(5L, true, false)), told)
        assertEquals(1, period.Q)

        val fresh = D0.W_2 { _, _, _ -> told.add(listOf()) }
        fresh.F = Y0.b_2()
        post(fresh, 0, Map(unknown))
        assertFalse(fresh.N!!.d())
        assertTrue(fresh.P && fresh.J)
        assertEquals(7, fresh.Q)
        assertEquals(1, told.size)
    }

    @Test
    fun seekMapOfSecondPlayerAlwaysTellsAndPrepares() {
        val told = ArrayList<List<Any>>()
        val period = T3.O_2 { d, s, l -> told.add(listOf(d, s, l)) }
        period.E = N3.b_2()
        post(period, 6, Map(unknown))
        assertEquals(listOf(listOf(unknown, true, true)), told)
        assertFalse(period.L!!.d())
        assertTrue(period.I)
        assertEquals(7, period.O)
    }

    private fun player() = n0.F_2(n0.c0_2(e0.Z_2(mapOf("p" to 0L)), D0.D_2("p"), 0L, 0L))

    private fun events(player: n0.F_2) = ArrayList<Pair<Int, Any>>().also { player.y.a.add { f, e -> it += f to e } }

    @Test
    fun videoSizeReachesPlayerListeners() {
        val player = player()
        val events = events(player)
        val size = e0.j0_2()
        post(d5.a_2(n0.C_2(player)), 2, size)
        assertSame(size, player.p0)
        assertSame(size, (events.single().second as n0.A_2).a)
        assertEquals(25, events.single().first)

        val second = r3.u_2()
        val sizes = ArrayList<Any>()
        second.y.a.add { f, e -> sizes.addAll(listOf(f, (e as r3.q_2).a)) }
        val secondSize = n4.n_2()
        post(n4.m_2(r3.t_2(second)), 27, secondSize)
        assertEquals(listOf(25, secondSize), sizes)
    }

    @Test
    fun codecEventsReachAnalytics() {
        val player = player()
        val seen = ArrayList<List<Any>>()
        player.E.a.a.add { f, e -> seen.add(listOf(f, (e as V3.b_2).b, e.c)) }
        val error = Exception("codec")
        post(d5.a_2(n0.C_2(player)), 3, error)
        post(d5.a_2(n0.C_2(player)), 4, "decoder")
        val second = r3.u_2()
        second.D.a.a.add { f, e -> seen.add(listOf(f, (e as s3.b_2).b, e.c)) }
        post(n4.m_2(r3.t_2(second)), 28, "decoder")
        post(n4.m_2(r3.t_2(second)), 40, error)
        val expected = listOf(listOf(1030, error, 18), listOf(1019, "decoder", 27), listOf(1019, "decoder", 18), listOf(1030, error, 28))
        assertEquals(expected, seen)
    }

    @Test
    fun newSurfaceReachesEveryPlayerAndOldOneIsReleased() {
        val view = K0.k()
        val players = listOf(player(), player())
        players.forEach { view.n.add(n0.C_2(it)) }
        val old = Surface(SurfaceTexture(1))
        view.u = old
        post(view, 5, SurfaceTexture(2))
        assertTrue(players.all { it.q0 === view.u && it.q0!!.isValid })
        assertFalse(old.isValid)
    }

    @Test
    fun updateIsOnlyCountedWhileAcknowledgementsRemain() {
        val player = player()
        val before = player.r0
        player.T = 3
        post(player, 25, n0.c0_2(e0.Z_2(emptyMap()), D0.D_2("q"), 1L, 1L).let { G3.v_2(it, 2, true, 4) })
        assertEquals(1, player.T)
        assertSame(before, player.r0)
        assertTrue(player.V)
    }

    private fun update(player: n0.F_2, id: D0.D_2, start: Long, discontinuity: Boolean): List<Pair<Int, Any>> {
        val child = e0.Z_2(mapOf("q" to 1_000_000L))
        val events = events(player)
        player.T = 1
        val info = n0.c0_2(n0.g0_2(arrayOf(child)), id, start, start)
        post(player, 25, G3.v_2(info, 1, discontinuity, 4))
        assertSame(info, player.r0)
        assertSame(child, player.B[0].b)
        return events
    }

    @Test
    fun discontinuityReportsPositionInWindow() {
        val player = player()
        player.B += n0.E_2(e0.Z_2(emptyMap()))
        val event = update(player, D0.D_2("q"), 5_000_000L, true).single()
        assertEquals(11, event.first)
        assertEquals(4, (event.second as n0.B_2).a)
        assertEquals(6_000_000L, (event.second as n0.B_2).b)
        assertFalse(player.V)

        val ad = update(player, D0.D_2("q", 0), 5_000_000L, true).single()
        assertEquals(5_000_000L, (ad.second as n0.B_2).b)
        assertTrue(update(player, D0.D_2("q", 0), 5_000_000L, true).isEmpty())
        assertTrue(update(player, D0.D_2("q"), 7L, false).isEmpty())
    }

    @Test
    fun emptyTimelineResetsPositionAndChildCountIsChecked() {
        val player = player()
        player.s0 = 2
        player.t0 = 9L
        post(player, 25, G3.v_2(n0.c0_2(e0.Z_2(emptyMap()), D0.D_2("p"), 0L, 0L), 0, false, 0))
        assertEquals(-1, player.s0)
        assertEquals(0L, player.t0)

        assertThrows(IllegalStateException::class.java) { update(player(), D0.D_2("q"), 0L, true) }
    }

    @Test
    fun messageIsDeliveredAndMarkedEvenWhenTargetFails() {
        val got = ArrayList<Any?>()
        val message = n0.f0_2({ type, payload -> got.addAll(listOf(type, payload)) }, 3, "x")
        post(null, 26, message)
        assertEquals(listOf(3, "x"), got)
        assertTrue(message.c && message.g)

        val failing = n0.f0_2({ _, _ -> throw n0.n_2("boom") }, 1, null)
        assertThrows(RuntimeException::class.java) { post(null, 26, failing) }
        assertTrue(failing.g)
    }
}
