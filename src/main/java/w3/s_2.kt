package w3

/** Seek map of the second player. */
interface s_2 {
    /**
     * Mirrors L0.E_2; PlayerTest's map implements both.
     */
    fun f(): Long

    fun d(): Boolean
}
