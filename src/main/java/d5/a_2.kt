package d5

/** Dispatches video events to the player's component listener. */
class a_2(@JvmField val p: n0.C_2)
