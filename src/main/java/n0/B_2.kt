package n0

/** Event: the position jumped, for a reason, to a position in µs. */
class B_2(@JvmField val a: Int, @JvmField val b: Long)
