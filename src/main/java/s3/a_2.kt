package s3

/** Time of an analytics event, elapsed realtime in ms. */
class a_2(@JvmField val a: Long)
