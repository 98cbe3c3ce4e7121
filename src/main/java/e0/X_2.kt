package e0

/** Period of a timeline: [e] is its position in its window, µs. */
class X_2 {
    @JvmField var e = 0L
}
