/*
 * Opens a span on the global OpenTracing tracer, then on stop finishes it and logs the elapsed
 * wall-clock time; stop does nothing unless start ran first.
 */
package sc.luup.luup_android.tracer

import io.opentracing.Span
import io.opentracing.util.GlobalTracer
import timber.log.Timber

class DatadogTracer(
    private val traceName: TraceName,
) : BaseTracer() {
    private var span: Span? = null
    private var startTimeMs: Long? = null

    override fun start(): BaseTracer {
        span = GlobalTracer.get().buildSpan(traceName.name).start()
        startTimeMs = System.currentTimeMillis()

        return this
    }

    override fun stop() {
        span?.finish()

        // Example: a start at 1000 ms and a stop at 1250 ms logs 250 ms.
        startTimeMs?.let {
            val durationMs = System.currentTimeMillis() - it
            Timber.tag("DatadogTracer").d("Trace: ${traceName.name} (duration: $durationMs ms)")
        }
    }
}
