package f2

/** Constraint tracker: [e] is its current state. */
class f_2(@JvmField var e: Any?)
