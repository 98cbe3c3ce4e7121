package T3

/** Progressive media period of the second player. */
class O_2(@JvmField val t: N_2) {
    @JvmField var E: N3.b_2? = null
    @JvmField var L: w3.s_2? = null
    @JvmField var M = 0L
    @JvmField var N = false
    @JvmField var O = 0
    @JvmField var S = false
    @JvmField var I = false

    fun s() {
        if (L != null) I = true
    }
}
