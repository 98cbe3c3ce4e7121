package h2

/** Launches and stops works. */
class e_2 {
    @JvmField val a = HashMap<Z1.l_2, Int>()

    fun p(token: Z1.l_2, reason: Int) {
        // Keeps one reason per token; a later call overwrites it.
        a[token] = reason
    }
}
