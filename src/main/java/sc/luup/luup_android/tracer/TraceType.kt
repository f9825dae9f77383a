/*
 * Selects which tracing backend getTracer builds for a trace name.
 */
package sc.luup.luup_android.tracer

sealed class TraceType {
    data object Firebase : TraceType()
    data object Datadog : TraceType()
}
