/*
 * Holds one route page state and, when run, passes it to the dialog actions' onRouteSelected. The
 * scope is unused.
 */
package app.location

import app.port.PortPageUiState
import kotlinx.coroutines.CoroutineScope

class InvokeWithRequest(
    val viewModel: LocationViewModel,
    val request: PortPageUiState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogActions.onRouteSelected(request)
    }
}
