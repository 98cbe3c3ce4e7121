package l4

/** Listener of a value. */
fun interface o_2 {
    fun a(value: Any?)
}
