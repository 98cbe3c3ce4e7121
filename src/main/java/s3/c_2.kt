package s3

import android.os.SystemClock

/** Analytics collector of the second player. */
class c_2 {
    @JvmField val a = r3.p_2()

    /**
     * Time from elapsedRealtime, ms since boot, unaffected by wall-clock changes.
     */
    fun S() = a_2(SystemClock.elapsedRealtime())

    fun T(eventTime: a_2, flag: Int, event: Any) {
        a.g(flag, event)
    }
}
