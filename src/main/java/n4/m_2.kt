package n4

/** Video event dispatcher of the second player. */
class m_2(@JvmField val b: r3.t_2)
