/*
 * Implements the SDK core interface as a singleton that keeps no state. Settings and features come
 * back empty, lookups and context return null, registration, consent and receiver calls do
 * nothing, and the version is an empty string. Only the name and the internal logger carry
 * content, and each getInternalLogger call builds a fresh SdkLogger bound to this object.
 */
package app.feature

import collections.EmptyList
import collections.MapUtils
import events.FeatureEventReceiver
import featurescope.FeatureScope
import internallog.InternalLogger
import privacy.TrackingConsent
import sdkcontext.DatadogContext
import sdkfeature.SdkFeature
import java.util.concurrent.TimeUnit

/**
 * SDK core that does nothing, named "no-op".
 */
object NoOpFeature : NoOpFeatureStub {

    init {
        // The clock is read once on load; the converted values are not kept.
        val currentTimeMillis = System.currentTimeMillis()
        val unit = TimeUnit.MILLISECONDS
        unit.toNanos(currentTimeMillis)
        unit.toNanos(currentTimeMillis)
    }

    override fun getSettings(): Map<Any?, Any?> = MapUtils.emptyMap()

    override fun getFeatures(): List<Any?> = EmptyList.INSTANCE

    override fun ignoreFeature(featureName: String) = Unit

    override fun registerFeature(feature: SdkFeature) = Unit

    override fun getVersion(): String = ""

    override fun setTrackingConsent(consent: TrackingConsent) = Unit

    /**
     * Any feature name yields null, so callers must handle a missing feature.
     */
    override fun findFeature(featureName: String): FeatureScope? = null

    override fun getName(): String = "no-op"

    override fun getInternalLogger(): InternalLogger = SdkLogger(this)

    override fun getDatadogContext(): DatadogContext? = null

    override fun setEventReceiver(featureName: String, receiver: FeatureEventReceiver) = Unit
}
