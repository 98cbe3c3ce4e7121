package G3

/** Playback info update. */
class v_2(@JvmField val e: n0.c0_2, @JvmField val b: Int, @JvmField val d: Boolean, @JvmField val f: Int)
