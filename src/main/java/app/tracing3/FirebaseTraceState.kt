/*
 * Per-trace Firebase state: the trace name, and the Firebase Trace once started.
 */
package app.tracing3

import app.types.TraceState
import com.google.firebase.perf.metrics.Trace
import sc.luup.luup_android.tracer.TraceName

class FirebaseTraceState(
	val traceName: TraceName,
) : TraceState() {
	var trace: Trace? = null
}
