/*
 * S stamps elapsed-realtime time; T forwards the flag and event to a.
 */
package o0

import android.os.SystemClock

/** Analytics collector. */
class e_2 {
    @JvmField val a = h0.m_2()

    fun S() = a_2(SystemClock.elapsedRealtime())

    fun T(eventTime: a_2, flag: Int, event: Any) {
        a.f(flag, event)
    }
}
