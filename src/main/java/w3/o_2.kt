package w3

/** Seek map that cannot seek, of the given duration. */
class o_2(private val durationUs: Long) : s_2 {
    override fun f() = durationUs

    /**
     * Always false, so a period holding this map cannot seek.
     */
    override fun d() = false
}
