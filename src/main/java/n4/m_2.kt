package n4

/** Dispatches video events to the second player's component listener. */
class m_2(@JvmField val b: r3.t_2)
