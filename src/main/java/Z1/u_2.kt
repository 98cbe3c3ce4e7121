package Z1

/** Wraps a worker: [C] is the work's result. */
class u_2 {
    /**
     * Once this is cancelled, running work posted to the worker is cancelled too.
     */
    @JvmField val C = j2.k()
}
