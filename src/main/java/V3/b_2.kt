package V3

/** Analytics event. */
class b_2(@JvmField val a: o0.a_2, @JvmField val b: Any, @JvmField val c: Int)
