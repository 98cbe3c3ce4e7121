package Y1

/** Worker: [a] gives its foreground info, later. */
fun interface p_2 {
    /**
     * Gives a future, so the foreground info may arrive later.
     */
    fun a(): O4.b_2
}
