/*
 * Connects the walkthrough page's buttons to navigation. The top-bar icon closes the screen. The
 * rules button logs an event and opens the rules screen on top. The start button logs an event and
 * opens the web view with the test's address.
 */
package ui.trafficrule

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.ui.rule_test.CheckRulesAdvanceActivity
import sc.luup.luup_android.ui.rule_test.DrabeMexViewModel
import sc.luup.luup_android.ui.rule_test.compose.DrabeMexPage
import sc.luup.luup_android.ui.traffic_rule_test_2025.DrabeMexWebviewActivity

/**
 * The 2025 test's walkthrough (the in-app test's introduction and view model); starting the test
 * replaces it with the test's page, on the same web host as the in-app test.
 */
@Composable
fun WalkthroughContent(viewModel: DrabeMexViewModel = hiltViewModel()) {
    // The cast assumes the composable is hosted directly by an Activity; any other context fails
    // with a ClassCastException.
    val activity = LocalContext.current as Activity
    // The host depends on the build kind, and the full address reaches the web view screen under
    // the "test-url" extra.
    val domain = if (Constants.isProductBuild()) "web-prod.app.example" else "web-dev.app.example"
    // Only starting the test finishes this screen, so back from the rules screen returns here
    // while back from the test does not.
    DrabeMexPage(
        revisedDrabeMexText = viewModel.revisedDrabeMexText,
        onTopBarIconClick = { activity.finish() },
        onCheckRulesAdvanceButtonClick = {
            viewModel.sendTapCheckRulesEvent()
            activity.startActivity(CheckRulesAdvanceActivity.createIntent(activity))
        },
        onStartDrabeMexButtonClick = {
            viewModel.sendTapStartTestEvent()
            activity.startActivity(
                Intent(activity, DrabeMexWebviewActivity::class.java)
                    .putExtra("test-url", "https://$domain/traffic_rules_test_v2")
            )
            activity.finish()
        },
    )
}
