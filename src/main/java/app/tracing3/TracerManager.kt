/*
 * Sends each tracing call to an optional Datadog state and an optional Firebase state, and skips
 * whichever is null. start creates the span and the Firebase trace. Until then, setSource,
 * putBoolean and stop change nothing on either backend, although the Datadog parameter is still
 * logged. runTraced wraps a block in start and stop, and stop runs even if the block throws.
 */
package app.tracing3

import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import io.opentracing.util.GlobalTracer

data class TracerManager(
	val datadogTracer: DatadogTraceState?,
	val firebaseTracer: FirebaseTraceState?,
) {
	fun setSource(value: String) {
		datadogTracer?.let {
			it.span?.a(value)
			DatadogTracer.logParam(
				traceName = it.traceName,
				key = "source",
				value = value,
			)
		}
		firebaseTracer?.let {
			it.trace?.putAttribute("source", value)
		}
	}

	fun putBoolean(key: String, value: Boolean) {
		datadogTracer?.let {
			it.span?.c(key, value)
			DatadogTracer.logParam(
				traceName = it.traceName,
				key = key,
				value = value,
			)
		}
		firebaseTracer?.let {
			// Firebase attributes are strings, so the Boolean is stored as "true" or "false".
			it.trace?.putAttribute(key, value.toString())
		}
	}

	fun start() {
		datadogTracer?.let {
			val tracer = GlobalTracer.a
			val key = it.traceName.traceName
			it.span = tracer.n(key).start()
			it.startTime = System.currentTimeMillis()
		}

		firebaseTracer?.let {
			// looks up the performance component; the trace itself is built directly below
			pa.g_2.d().b(Vb.c_2::class.java) as Vb.c_2
			val trace = Trace(
				it.traceName.traceName,
				fc.g_2.s,
				Pc.a_2(),
				Wb.c_2.a(),
				GaugeManager.getInstance(),
			)
			trace.start()
			it.trace = trace
		}
	}

	fun stop() {
		datadogTracer?.let {
			it.span?.b()
			// The duration is logged only if start recorded a time; for example, a start at 1000
			// and a stop at 1250 logs 250 ms.
			it.startTime?.let { time ->
				val duration = System.currentTimeMillis() - time
				DatadogTracer.info(
					Pair("complete", 8),
					Pair(it.traceName.traceName, 22),
					Pair("duration: $duration ms", 30),
				)
			}
		}

		firebaseTracer?.let {
			it.trace?.stop()
		}
	}

	suspend fun runTraced(lambda: TracedBlockLambda): Any? {
		start()
		val result = try {
			lambda.block(lambda.tracer)
		} finally {
			stop()
		}
		return result
	}
}
