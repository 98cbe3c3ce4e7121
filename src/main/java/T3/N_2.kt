package T3

/** Listener of a period. */
fun interface N_2 {
    /**
     * Called with the duration in µs, then the seekable and live flags.
     */
    fun s(durationUs: Long, seekable: Boolean, live: Boolean)
}
