package S1

/** Window layout info. */
class l_2
