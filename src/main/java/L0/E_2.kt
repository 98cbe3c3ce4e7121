package L0

/** Seek map: duration in µs and whether it can seek. */
interface E_2 {
    /**
     * Duration in µs.
     */
    fun f(): Long

    fun d(): Boolean
}
