package D0

/** Listener of a period. */
fun interface V_2 {
    /**
     * Called with the duration in µs, then the seekable and live flags.
     */
    fun v(durationUs: Long, seekable: Boolean, live: Boolean)
}
