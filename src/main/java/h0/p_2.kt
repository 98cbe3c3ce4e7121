package h0

/** Source of a value. */
class p_2(@JvmField val a: Any?) {
    /**
     * Returns a as given, null included.
     */
    fun f() = a
}
