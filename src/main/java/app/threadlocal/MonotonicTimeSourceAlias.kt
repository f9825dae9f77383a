package app.threadlocal

/**
 * Time source that describes itself through [MonotonicTimeSource].
 */
object MonotonicTimeSourceAlias {

    /**
     * Delegates so both objects always report the same description text.
     */
    override fun toString(): String = MonotonicTimeSource.toString()
}
