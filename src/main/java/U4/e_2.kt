package U4

/** State of a job: its handle, the action it runs and its key. */
class e_2(@JvmField val a: A.f_2?, @JvmField val b: Runnable, private val key: Any?) {
    fun a() = key
}
