package H6

/** The plugin's session, open until [u] closes it. */
class g_2 {
    @JvmField var a = true

    /**
     * Closing is one-way here; nothing in this class sets a back to true.
     */
    fun u() {
        a = false
    }
}
