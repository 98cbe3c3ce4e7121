package H0

/** Listener of a value. */
fun interface g_2 {
    /**
     * The value may be null.
     */
    fun a(value: Any?)
}
