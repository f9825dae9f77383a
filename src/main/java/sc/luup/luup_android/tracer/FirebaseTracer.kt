/*
 * Times a named Firebase Performance trace: start creates and starts the trace, stop ends it, and
 * stop without a prior start does nothing.
 */
package sc.luup.luup_android.tracer

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance

class FirebaseTracer(
    private val traceName: TraceName,
) : BaseTracer() {
    private var trace: Trace? = null

    override fun start(): BaseTracer {
        trace = Firebase.performance.newTrace(traceName.name).apply {
            start()
        }

        return this
    }

    override fun stop() {
        trace?.stop()
    }
}
