/*
 * Logs a start-test tap for the walkthrough screen, then sends an action to open the webview for
 * the rule test execution type.
 */
package ui.trafficrule

import screen.ScreenType
import app.ui.compose2.PreparationTopActions

internal class OpenWebviewCoroutine(private val viewModel: WalkthroughViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventManager.logStartTest(ScreenType.WALKTHROUGH)
        viewModel.eventChannel.send(OpenActivityAction(WebviewDestination(PreparationTopActions.TRAFFIC_RULE_TEST_EXECUTION)))
    }
}
