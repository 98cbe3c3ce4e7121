package C2

/** Holds the work launcher. */
class d_2(@JvmField val p: h2.e_2)
