package e0

/** Size of a video. */
class j0_2
