/*
 * Implements r7.a_2 and holds an sdkCore, two mappers, a serializer and a logger; R works with the
 * feature found under "tracing".
 */
package app.tracing2

internal class TracingEventSink(
    private val sdkCore: p6.d_2,
    private val legacyMapper: Mc.a_2,
    private val eventMapper: Pc.a_2,
    private val serializer: N3.l_2,
    private val internalLogger: k6.d_2
) : r7.a_2 {
    override fun R(events: ArrayList<Any?>) {
        // When that lookup gives null, R returns at once and does nothing with the events.
        val feature = sdkCore.g("tracing") ?: return
        a.a_2.d0(feature) { context ->
            events.forEach { payload ->
            }
        }
    }

    override fun close() {
    }
}
