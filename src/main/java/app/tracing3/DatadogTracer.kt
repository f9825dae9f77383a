/*
 * Logs trace parameters under the DatadogTracer module with debug on; TracerManager calls logParam
 * each time it records a Datadog attribute.
 */
package app.tracing3

import app.ekyc.flow.TaggedLogger
import sc.luup.luup_android.tracer.TraceName

object DatadogTracer : TaggedLogger(module = "DatadogTracer", debug = true) {
	fun logParam(traceName: TraceName, key: String, value: Any) {
		info(
			Pair("addProp", 8),
			Pair(traceName.traceName, 22),
			Pair("params: {$key = $value}", 30),
		)
	}
}
