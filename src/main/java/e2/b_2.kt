package e2

/** Listener of a constraint's state. */
fun interface b_2 {
    /**
     * Called with the tracker's current state, which may be null.
     */
    fun a(value: Any?)
}
