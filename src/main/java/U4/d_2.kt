package U4

/** Tells whether a handle is ready. */
fun interface d_2 {
    /**
     * On false the registry drops the job's key from g.
     */
    fun j(): Boolean
}
