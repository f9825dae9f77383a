/*
 * Shows a release-port-settings dialog with a title, body, one primary button, no second button
 * and a close button. Only a CaptureCallback result from the host has any effect. That result logs
 * an analytics screen event and clears the pending ride, end port and selected port on the owner's
 * ride map state. It then refreshes the UI and markers, tears down the host's dialog continuation
 * and state, lowers both image source flags and clears the mode selection. Any other result leaves
 * everything as it was.
 */
package app.location

import app.ui.dialog.DialogHost
import app.ui4.AdaptiveString
import app.dialog2.BaseButton
import app.dialog2.ButtonStyle
import app.dialog2.ButtonsSection
import app.dialog2.CloseButtonSection
import app.dialog2.DialogUiState
import app.dialog2.TextSection
import analytics.events.ScreenEvent
import kotlinx.coroutines.CoroutineScope

class ReleasePortSettings(
    val useCase: DialogHost,
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = TextSection(
            title = AdaptiveString(2131886922),
            body = AdaptiveString(2131886920),
        )
        val buttons = ButtonsSection(
            primary = BaseButton(
                text = AdaptiveString(2131886921),
                style = ButtonStyle.PRIMARY,
            ),
            null,
        )
        val closeButton = CloseButtonSection(
            accessibilityLabel = AdaptiveString(2131886273),
        )
        val dialogState = DialogUiState(
            null,
            text = text,
            buttons = buttons,
            closeButton = closeButton,
            5,
        )

        when (useCase.showDialog(dialogState)) {
            is CaptureCallback -> {
                // Logging runs before the reset because the three ids are read from the same map
                // state fields that are set to null below.
                viewModel.analyticsTracker.getTracker().log(
                    ScreenEvent(
                        name = "release_port_settings",
                        screenProperties = mapOf(
                            "start_port_id" to (viewModel.mapState.getEndPort()?.portId ?: ""),
                            "return_port_id" to (viewModel.mapState.getSelectedPort()?.portId ?: ""),
                            "device_id" to (viewModel.mapState.getPendingRideState()?.documentId ?: ""),
                        ),
                        0,
                    )
                )

                viewModel.mapPortBinder.owner.rideMapState.pendingRideState.value = null
                viewModel.mapPortBinder.owner.rideMapState.endPort.value = null
                viewModel.mapPortBinder.owner.rideMapState.selectedPort.value = null
                viewModel.mapPortBinder.owner.updateUiState()
                viewModel.mapPortBinder.owner.updateMarkers()

                // Cancels any stored continuation first, then clears the host's dialog state and
                // drops the continuation reference.
                useCase.continuation?.cancel(null)
                useCase.state.value = null
                useCase.continuation = null

                viewModel.imageSourceHolder.state.firstState.value = false
                viewModel.imageSourceHolder.state.secondState.value = false

                viewModel.selectModeController.clearSelection()
            }
        }
    }
}
