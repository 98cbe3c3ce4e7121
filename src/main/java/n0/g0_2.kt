package n0

/** Playlist timeline made of its child timelines. */
class g0_2(@JvmField val h: Array<e0.Z_2>) : e0.Z_2(h.fold(emptyMap()) { all, child -> all + child.a })
