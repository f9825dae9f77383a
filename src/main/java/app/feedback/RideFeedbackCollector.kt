/*
 * Collects the finish-ride controller's state with an EffectCollector built on the view model; the
 * call suspends for as long as collection runs.
 */
package app.feedback

import app.ui.dispatch.EffectCollector

class RideFeedbackCollector(
    private val viewModel: EvaluationViewModel,
) {
    suspend fun collect() {
        viewModel.finishRideController.state.collect(
            EffectCollector(viewModel)
        )
    }
}
