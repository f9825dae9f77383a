/*
 * Hosts the traffic-rule test in StartDrabeMexMainContent and forwards page load, main-frame,
 * reload and close-dialog events to the view model. The pass and walkthrough buttons start their
 * activity and finish this one, so Back cannot return to the test. System Back and the take-later
 * button are not handled here: both are raised to the caller as BackPress.
 */
package sc.luup.luup_android.ui.traffic_rule_test_2025

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import sc.luup.luup_android.ui.rule_test.StartDrabeMexViewModel
import sc.luup.luup_android.ui.rule_test.compose.StartDrabeMexMainContent

/**
 * The only event, so the caller decides alone what leaving the test means.
 */
sealed interface TrafficRuleWebviewEvent {
    data object BackPress : TrafficRuleWebviewEvent
}

/**
 * The 2025 test's page at testUrl, with the token the backend issues (the in-app test's view model
 * and page); a passed test replaces this screen with the passed one, a failed one with the
 * walkthrough.
 */
@Composable
fun TrafficRuleWebviewContent(
    testUrl: String,
    onEvent: (TrafficRuleWebviewEvent) -> Unit,
    viewModel: StartDrabeMexViewModel = hiltViewModel(),
) {
    // Requires a composition hosted directly in an Activity context; the cast throws a
    // ClassCastException otherwise.
    val activity = LocalContext.current as Activity
    // Intercepts system Back so it reaches the caller the same way as the take-later button.
    BackHandler { onEvent(TrafficRuleWebviewEvent.BackPress) }
    StartDrabeMexMainContent(
        modifier = Modifier.fillMaxSize(),
        uiState = viewModel.uiState,
        onRedirectNextPage = {
            activity.startActivity(Intent(activity, DrabeMexPassedActivity::class.java))
            activity.finish()
        },
        onPageFinished = viewModel::onPageFinished,
        onUpdateForMainFrame = viewModel::updateForMainFrame,
        onClickReloadButton = viewModel::loadIssueToken,
        onClickCheckRuleAdvanceButton = {
            activity.startActivity(Intent(activity, DrabeMexWalkthroughActivity::class.java))
            activity.finish()
        },
        onHideCloseDialog = viewModel::hideCloseDialog,
        onClickTakeTestLaterButton = { onEvent(TrafficRuleWebviewEvent.BackPress) },
        testUrl = testUrl,
    )
}
