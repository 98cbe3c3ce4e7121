package D0

/** Id of a media period: its uid and ad group. */
data class D_2(@JvmField val a: Any, @JvmField val c: Int = -1) {
    /**
     * True only when an ad group index is set; -1 means none.
     */
    fun b() = c != -1
}
