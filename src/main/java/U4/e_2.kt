package U4

/** State of a job. */
class e_2(@JvmField val a: A.f_2?, @JvmField val b: Runnable, private val key: Any?) {
    /**
     * Key into the registry's map g; may be null.
     */
    fun a() = key
}
