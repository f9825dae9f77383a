/*
 * Coroutine body that reads the current banner and sends an OpenBannerLink navigation for it,
 * doing nothing when no banner is set.
 */
package app.capture2

import app.dialog.OpenBannerLink
import kotlinx.coroutines.CoroutineScope

class BannerClickHandler(
    val viewModel: FinishRideViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = viewModel.uiState.banner.value
        if (value != null) {
            viewModel.navigationHelper.send(OpenBannerLink(value))
        }
    }
}
