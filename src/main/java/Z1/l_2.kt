package Z1

/** Token that starts and stops a work. */
class l_2
