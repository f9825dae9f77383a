/*
 * Logs the back-to-preparation tap as an impression, then calls the dispatcher's onBack, in that
 * order.
 */
package ui.trafficrule

import analytics.events.ImpressionEvent

internal class BackToPreparationCoroutine(
    private val viewModel: PreparationViewModel,
) {
    suspend operator fun invoke() {
        viewModel.eventManager.logService.log(ImpressionEvent("tap_back_to_preparation_on_passed", 0))
        viewModel.dispatcher.onBack()
    }
}
