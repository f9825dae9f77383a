/*
 * Registers tracing with its host. initialize builds a TracingEventSink from the host's logger and
 * a new crash reporter, converter, serializer and constraints. stop swaps back to a NoOpEventSink,
 * and the initialized flag follows those two calls.
 */
package app.tracing

import android.content.Context
import app.crash.CrashReporter
import app.feature.FeatureHost
import app.sdk.SwitchLambda
import app.tracing2.NoOpEventSink
import app.tracing2.TracingEventSink
import constraints.ConstraintsHolder
import eventmapper.SpanEventMapper
import featureapi.Feature
import serialization.SpanSerializer
import spanconversion.SpanConverter
import storage.StorageConfig
import tracer.Tracer
import writer.DataWriter
import java.util.concurrent.atomic.AtomicBoolean

class TracingFeature(
    val sdkCore: FeatureHost,
    val spanEventMapper: SpanEventMapper,
) : Feature {

    override val name: String = "tracing"

    /**
     * Built once, on the first read of tracer, from a SwitchLambda bound to this feature; tracer
     * casts the result, so a non-Tracer value fails there.
     */
    val lazyTracer: Lazy<Any?> = lazy(SwitchLambda(this, 14))

    override val tracer: Tracer
        get() = lazyTracer.value as Tracer

    override val state: StorageConfig = StorageConfig.DEFAULT

    /**
     * Holds a NoOpEventSink before initialize and after stop, and a TracingEventSink in between.
     */
    var dataWriter: DataWriter = NoOpEventSink()

    val initialized = AtomicBoolean(false)

    override fun initialize(appContext: Context) {
        val internalLogger = sdkCore.internalLogger
        val crashReporter = CrashReporter(24)
        val converter = SpanConverter()
        val constraints = ConstraintsHolder(internalLogger)
        val serializer = SpanSerializer()
        // The serializer gets its logger and constraints before the sink receives it.
        serializer.internalLogger = internalLogger
        serializer.dataConstraints = constraints
        dataWriter = TracingEventSink(
            sdkCore,
            crashReporter,
            converter,
            serializer,
            internalLogger
        )
        initialized.set(true)
    }

    override fun stop() {
        dataWriter = NoOpEventSink()
        initialized.set(false)
    }
}
