/*
 * Coroutine body that sends one NavigateEvent into the view model's events channel when launched.
 */
package app.capture2

import app.dialog.NavigateEvent
import kotlinx.coroutines.CoroutineScope

class FinishRideFlowCollector(
    private val viewModel: FinishRideViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.send(NavigateEvent())
    }
}
