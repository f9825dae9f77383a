/*
 * Logs to Timber under a fixed tag when enabled, joining parts with " | " and using a TaggedLogger
 * part's tag. info uses priority 4, and the secondary constructor ignores variant.
 */
package app.ekyc.flow

import timber.log.Timber

open class TaggedLogger(
    val enabled: Boolean,
    val tag: String,
) {
    constructor(tag: String, enabled: Boolean, variant: Int) : this(enabled, tag)

    open fun info(vararg parts: Any) {
        log(4, *parts)
    }

    open fun log(priority: Int, vararg parts: Any) {
        if (!enabled) return

        val message = parts.joinToString(separator = " | ") {
            when (it) {
                is TaggedLogger -> it.tag
                else -> it
            }.toString()
        }
        Timber.tag(tag).log(priority, message)
    }
}
