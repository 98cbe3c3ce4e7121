package N3

/** Stream headers of the second player. */
class b_2
