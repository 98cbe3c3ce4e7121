package e0

/** Period of a timeline. */
class X_2 {
    /**
     * Set by Z_2.h from the timeline's map.
     */
    @JvmField var e = 0L
}
