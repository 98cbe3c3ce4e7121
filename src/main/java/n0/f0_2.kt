/*
 * b marks the message handled (g) and, if delivered, delivered (c), under lock.
 */
package n0

/** Player message. */
class f0_2(@JvmField val a: d0_2, @JvmField val d: Int, @JvmField val e: Any?) {
    @JvmField var c = false
    @JvmField var g = false

    @Synchronized
    fun b(delivered: Boolean) {
        g = true
        if (delivered) c = true
    }
}
