package s3

/** Analytics event: its time, payload and which event it is. */
class b_2(@JvmField val a: a_2, @JvmField val b: Any, @JvmField val c: Int)
