package n0

/** Event: the video size changed. */
class A_2(@JvmField val a: e0.j0_2)
