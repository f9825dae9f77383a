/*
 * Builds a new backend tracer for each call, chosen by the trace name's type, and runs a block
 * under it.
 */
package sc.luup.luup_android.tracer

fun getTracer(traceName: TraceName): BaseTracer =
    when (traceName.traceType) {
        TraceType.Datadog -> DatadogTracer(traceName)
        TraceType.Firebase -> FirebaseTracer(traceName)
    }

suspend fun <T> withTrace(
    traceName: TraceName,
    lambda: suspend () -> T,
): T = getTracer(traceName).trace(lambda)
