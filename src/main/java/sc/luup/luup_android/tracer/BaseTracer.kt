/*
 * Wraps a suspending block in subclass start and stop calls.
 */
package sc.luup.luup_android.tracer

abstract class BaseTracer {
    abstract fun start(): BaseTracer

    abstract fun stop()

    suspend fun <T> trace(lambda: suspend () -> T): T {
        start()
        try {
            return lambda()
        } finally {
            // Runs even if the block throws or is cancelled.
            stop()
        }
    }
}
