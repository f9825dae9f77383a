/*
 * Reduces a button status to one disabled flag, defaulting to an enabled Normal state.
 */
package sc.luup.luup_android.ui.port.compose

import androidx.compose.runtime.Stable

@Stable
data class PortDestinationButtonUiState(
    val status: PortDestinationButtonStatus = PortDestinationButtonStatus.Normal(false),
) {
    /**
     * Order matters: CycleOnly is also Issues, so its own flag is read first. Flagless Closed-type
     * states are always disabled.
     */
    fun isDisabled(): Boolean = when (status) {
        is PortDestinationButtonStatus.HasDisabled -> status.isDisabled
        is PortDestinationButtonStatus.HasDisabledAccent -> status.isDisabled
        is PortDestinationButtonStatus.Issues -> true
    }
}
