package L0

/** Seek map: [f] gives the duration in µs, [d] whether it can seek. */
interface E_2 {
    fun f(): Long

    fun d(): Boolean
}
