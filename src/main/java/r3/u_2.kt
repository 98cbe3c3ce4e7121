package r3

/** The second player. */
class u_2 {
    @JvmField val y = p_2()
    /**
     * Analytics listeners live in D.a, apart from the player listeners in y.
     */
    @JvmField val D = s3.c_2()
}
