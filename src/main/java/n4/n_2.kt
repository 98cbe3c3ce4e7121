package n4

/** Size of a video, second player. */
class n_2
