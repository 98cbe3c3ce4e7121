/*
 * Holds one progressive media period's state; v sets J only once a seek map N is stored.
 */
package D0

/** Progressive media period. */
class W_2(@JvmField val t: V_2) {
    @JvmField var F: Y0.b_2? = null
    @JvmField var N: L0.E_2? = null
    @JvmField var O = 0L
    @JvmField var P = false
    @JvmField var Q = 0
    @JvmField var U = false
    @JvmField var J = false

    fun v() {
        if (N != null) J = true
    }
}
