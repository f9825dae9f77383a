/*
 * Waits in strict order: first for main content to show, then for the message flow to emit true.
 * Only after that, if the map is still in a before-ride state, it waits for a mode selection.
 */
package app.location

import app.map.MainContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoadStateSequence(
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flowHolder.stateFlow.first { it == MainContentType.MAIN_CONTENT }
        viewModel.messageSource.messageFlow.first { it }
        if (viewModel.mapState.getMapUiState() is BeforeRideState) {
            viewModel.selectModeController.awaitModeSelection()
        }
    }
}
