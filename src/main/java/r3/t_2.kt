package r3

/** The second player's component listener. */
class t_2(@JvmField val n: u_2)
