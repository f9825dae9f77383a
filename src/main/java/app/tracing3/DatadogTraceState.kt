/*
 * Per-trace Datadog state: the trace name, its span, and the start time in milliseconds.
 */
package app.tracing3

import app.types.TraceState
import ie.a_2
import sc.luup.luup_android.tracer.TraceName

class DatadogTraceState(
	val traceName: TraceName,
) : TraceState() {
	var span: a_2? = null
	var startTime: Long? = null
}
