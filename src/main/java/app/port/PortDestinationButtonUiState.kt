/*
 * Wraps the destination button status. isEnabled returns the isDisabled value of DisabledFlag or
 * DisabledCheck, returns true for IconResourceProvider, and throws otherwise.
 */
package app.port

import kotlin.NoWhenBranchMatchedException

data class PortDestinationButtonUiState(
    val status: ColorProvider,
) {
    val isEnabled: Boolean
        get() {
            val raw = status
            return if (raw is DisabledFlag) raw.isDisabled
            else if (raw is DisabledCheck) raw.isDisabled
            else if (raw !is IconResourceProvider) throw NoWhenBranchMatchedException()
            else true
        }
}
