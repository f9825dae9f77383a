package app.threadlocal

/**
 * The time source based on [System.nanoTime].
 */
object MonotonicTimeSource {

    /**
     * Captured once, when this object is first initialized; only differences between nanoTime
     * readings are meaningful.
     */
    @JvmField
    val startNanos = System.nanoTime()

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
