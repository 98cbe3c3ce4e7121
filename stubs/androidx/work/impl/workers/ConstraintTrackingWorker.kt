package androidx.work.impl.workers

/** Stand-in for WorkManager's ConstraintTrackingWorker: its lock, unmet constraints flag and result. */
class ConstraintTrackingWorker {
    @JvmField val s = Any()
    @JvmField var t = false
    @JvmField val u = j2.k()
}
