/*
 * Defines a ScreenState subclass in which any two instances compare equal, share one fixed hash
 * code and print as "Concierge", whatever arguments they were built with.
 */
package app.bottomsheet

import app.di.ComposeUtils

class ConciergeStyle(
    composeUtils: ComposeUtils,
    runWithLoadingContinuation: RunWithLoadingContinuation,
    enabled: Boolean,
    set: Set<app.bottomsheet.ConciergeElement>,
    flags: Int
) : app.bottomsheet.ScreenState(composeUtils, runWithLoadingContinuation, enabled, set, flags) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Constructor arguments are not compared, so DEFAULT equals an instance with a different
        // set or flags.
        if (other !is ConciergeStyle) return false
        return true
    }

    override fun hashCode(): Int = -11798451

    override fun toString(): String = "Concierge"

    companion object {
        /**
         * Built from ResultItem, a SwipeWidget made with 0.23f, false, three ConciergeElement
         * entries and 4.
         */
        val DEFAULT: ConciergeStyle = ConciergeStyle(
            ResultItem,
            SwipeWidget(0.23f),
            false,
            setOf(
                ConciergeElement.CityDetail,
                ConciergeElement.ActionButton,
                ConciergeElement.CurrentLocation,
            ),
            4
        )
    }
}
