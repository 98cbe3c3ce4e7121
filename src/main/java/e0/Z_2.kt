package e0

/** Timeline: the position in its window (µs) of each period uid. */
open class Z_2(@JvmField val a: Map<Any, Long>) {
    fun q() = a.isEmpty()

    fun h(uid: Any, period: X_2) {
        period.e = a.getValue(uid)
    }
}
