/*
 * Resets the mode controller's gate state to ErrorScreenState.DEFAULT when run, and the scope is
 * unused.
 */
package app.location

import app.bottomsheet.ErrorScreenState
import kotlinx.coroutines.CoroutineScope

class UpdateGateState(
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectModeController.applyGateState(ErrorScreenState.DEFAULT)
    }
}
