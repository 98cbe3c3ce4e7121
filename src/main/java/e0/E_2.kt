/*
 * Keeps job sets c and f and map g; e runs a job's refresh directly.
 */
package e0

/** Job registry. */
class E_2 {
    @JvmField val c = HashSet<U4.f_2>()
    @JvmField val f = HashSet<Any?>()
    @JvmField val g = HashMap<Any?, Any?>()

    fun e(job: U4.f_2) {
        job.e.run()
    }
}
