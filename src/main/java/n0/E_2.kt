package n0

/** Snapshot of a media source and its timeline. */
class E_2(@JvmField var b: e0.Z_2)
