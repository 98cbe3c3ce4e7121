package a

/** Log of the image compressor. */
object a_2 {
    fun C(message: String) {
        // Silent unless the X2.a_2 switch is on.
        if (X2.a_2.p) println(message)
    }
}
