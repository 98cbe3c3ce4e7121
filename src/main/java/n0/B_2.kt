package n0

/** Event: a position discontinuity. */
class B_2(@JvmField val a: Int, @JvmField val b: Long)
