package s3

/** Analytics event. */
class b_2(@JvmField val a: a_2, @JvmField val b: Any, @JvmField val c: Int)
