package n0

/** Playback error. */
class n_2(message: String) : Exception(message)
