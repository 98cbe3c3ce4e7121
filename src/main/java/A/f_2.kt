package A

/** Handle of a job state. */
class f_2(@JvmField val o: U4.d_2)
