package j2

/** Outcome of a cancelled future. */
class a_2
