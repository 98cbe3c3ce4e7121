package n0

/** The player's component listener. */
class C_2(@JvmField val n: F_2)
