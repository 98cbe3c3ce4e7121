package n0

/** Playback info. */
class c0_2(@JvmField val a: e0.Z_2, @JvmField val b: D0.D_2, @JvmField val d: Long, @JvmField val s: Long)
