package X2

/** Log switch of the image compressor. */
object a_2 {
    /**
     * When true, a.a_2.C prints its messages to standard out.
     */
    @JvmField var p = false
}
