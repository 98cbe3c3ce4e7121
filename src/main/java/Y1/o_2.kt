package Y1

/** Worker result: retry. */
class o_2
