package i2

/** Sets a worker's foreground info: [n] is the work's future, [q] the worker. */
class r_2(@JvmField val n: j2.k, @JvmField val q: Y1.p_2)
