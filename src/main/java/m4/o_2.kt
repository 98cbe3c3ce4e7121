package m4

/** Source of a value. */
class o_2(@JvmField val a: Any?) {
    fun e() = a
}
