/*
 * Emits FinishActivity(true) on the view model's event flow, then clears the forced color scheme.
 */
package app.feedback

import app.dialog.FinishActivity

class FinishCoroutine(
    private val viewModel: EvaluationViewModel,
) {
    suspend fun run() {
        viewModel.eventFlow.emit(FinishActivity(true))
        viewModel.clearForcedColorSchemeUseCase()
    }
}
