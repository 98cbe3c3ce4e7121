package D0

/** Listener of a period: told its duration and whether it is seekable and live. */
fun interface V_2 {
    fun v(durationUs: Long, seekable: Boolean, live: Boolean)
}
