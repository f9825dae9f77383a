package app.feedback

import app.endride.ExitEvent
import kotlinx.coroutines.CoroutineScope

/** Sends the exit event and resets the riding colour scheme. */
class CheckPendingLambda(private val viewModel: EndRideFeedbackViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(ExitEvent(true))
        // Runs only after the exit event send returns.
        viewModel.ridingThemeUseCase.resetRidingColorScheme()
    }
}
