package r3

/** Event: the video size changed. */
class q_2(@JvmField val a: n4.n_2)
