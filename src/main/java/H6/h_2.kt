/*
 * Keeps the picture-in-picture flag m, which c sets, beside session n.
 */
package H6

/** The picture-in-picture plugin. */
class h_2 {
    @JvmField var n: g_2? = null
    @JvmField var m = false

    fun c(inPip: Boolean) {
        m = inPip
    }
}
