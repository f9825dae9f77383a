/*
 * Waits one second, then hands the result carried by a successful authentication state to the
 * navigation callback.
 */
package app.ui.components2

import app.util2.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.AuthenticationProgressDispatch(
    navigateToScreen: (Any) -> Unit,
    authUiState: AppHelpers
) {
    delay(1000L)
    navigateToScreen((authUiState as AuthSuccessResult).result)
}
