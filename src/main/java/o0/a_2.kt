package o0

/** Time of an analytics event, in ms. */
class a_2(@JvmField val a: Long)
