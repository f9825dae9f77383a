/*
 * Coroutine body that waits 100 milliseconds, then sets the view model's content-visible flag to
 * true.
 */
package app.capture2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedVisibilitySetter(
    private val viewModel: FinishRideViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        viewModel.uiState.isContentVisible.value = true
    }
}
