package app.feature

import kotlin.jvm.internal.Lambda
import loglevels.LogLevels

/**
 * One-argument function whose work is picked by [type]:
 * 0 builds a logger for the given SDK core, anything else checks a level against the threshold.
 */
class ConfigMapper(arity: Int, val type: Int) : Lambda(arity), (Any?) -> Any? {

    /**
     * Type 0 builds a logger; any other type is a level filter, where a level equal to the
     * threshold passes.
     */
    override fun invoke(o: Any?): Any? = when (type) {
        0 -> SdkLogger(o as NoOpFeatureStub)
        else -> (o as Number).toInt() >= LogLevels.threshold
    }

    companion object {
        @JvmField
        val loggerFactory = ConfigMapper(1, 0)

        @JvmField
        val levelFilter = ConfigMapper(1, 1)
    }
}
