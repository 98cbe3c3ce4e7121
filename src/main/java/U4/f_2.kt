package U4

/** A job: [e] refreshes it, [f] is its state. */
class f_2(@JvmField val e: Runnable) {
    /**
     * Set after the state's action b runs and before the refresh e.
     */
    @JvmField var f: e_2? = null
}
