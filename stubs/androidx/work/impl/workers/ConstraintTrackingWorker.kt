package androidx.work.impl.workers

/** Stand-in for WorkManager's ConstraintTrackingWorker. */
class ConstraintTrackingWorker {
    /**
     * The real worker takes a context and worker parameters.
     */
    @JvmField val s = Any()
    @JvmField var t = false
    @JvmField val u = j2.k()
}
