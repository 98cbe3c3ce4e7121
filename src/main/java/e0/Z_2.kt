package e0

/** Timeline: each period's position in its window. */
open class Z_2(@JvmField val a: Map<Any, Long>) {
    fun q() = a.isEmpty()

    fun h(uid: Any, period: X_2) {
        // Throws NoSuchElementException for a uid not in the map.
        period.e = a.getValue(uid)
    }
}
