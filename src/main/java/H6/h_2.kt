package H6

/** The picture-in-picture plugin: its session and whether it is in picture-in-picture. */
class h_2 {
    @JvmField var n: g_2? = null
    @JvmField var m = false

    fun c(inPip: Boolean) {
        m = inPip
    }
}
