package Y0

/** Stream headers of a progressive period. */
class b_2
