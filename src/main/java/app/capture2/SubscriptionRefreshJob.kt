/*
 * Coroutine body that only sends a NavigateToScreen request with ScreenDestination.Close through
 * the view model's navigation helper.
 */
package app.capture2

import app.dialog.NavigateToScreen
import app.dialog.ScreenDestination
import kotlinx.coroutines.CoroutineScope

class SubscriptionRefreshJob(
    val viewModel: FinishRideViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationHelper.send(NavigateToScreen(ScreenDestination.Close))
    }
}
