package d5

/** Video event dispatcher. */
class a_2(@JvmField val p: n0.C_2)
