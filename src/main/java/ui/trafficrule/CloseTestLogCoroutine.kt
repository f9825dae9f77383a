/*
 * Logs the close tap of the rule test with the screen type, test id, order and review filter
 * parsed from the test URI, then closes through the dispatcher.
 */
package ui.trafficrule

import analytics.events.ActionEvent
import helpers.parseTestParams

internal class CloseTestLogCoroutine(
    private val viewModel: DrabeMexViewModel,
) {
    suspend operator fun invoke() {
        // The URI is whatever was last stored: the page URL parsed by DrabeMexViewModel's URL
        // action, or null after a failed token load.
        val eventManager = viewModel.eventManager
        // Test parameters are read from the URI the test was opened with.
        val testParams = parseTestParams(eventManager.uri)
        val event = ActionEvent(
            "tap_rule_test_close",
            mapOf(
                "screen_type" to testParams.screenType.value,
                "test_id" to testParams.testId,
                "test_order" to testParams.testOrder,
                "review_filter" to testParams.reviewFilter,
            ),
            0,
        )
        eventManager.logService.log(event)
        viewModel.dispatcher.close()
    }
}
