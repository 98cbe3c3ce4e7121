package w3

/** Seek map of the second player: [f] gives the duration in µs, [d] whether it can seek. */
interface s_2 {
    fun f(): Long

    fun d(): Boolean
}
