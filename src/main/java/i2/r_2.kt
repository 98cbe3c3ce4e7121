package i2

/** Sets a worker's foreground info. */
class r_2(@JvmField val n: j2.k, @JvmField val q: Y1.p_2)
