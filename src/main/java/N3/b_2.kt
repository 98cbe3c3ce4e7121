package N3

/** Stream headers of the second player's progressive period. */
class b_2
