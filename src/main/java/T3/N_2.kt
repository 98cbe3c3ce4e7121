package T3

/** Listener of a period: told its duration and whether it is seekable and live. */
fun interface N_2 {
    fun s(durationUs: Long, seekable: Boolean, live: Boolean)
}
