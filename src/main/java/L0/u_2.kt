package L0

/** Seek map that cannot seek, of the given duration. */
class u_2(private val durationUs: Long) : E_2 {
    override fun f() = durationUs

    /**
     * Always false, so a period holding this map cannot seek.
     */
    override fun d() = false
}
