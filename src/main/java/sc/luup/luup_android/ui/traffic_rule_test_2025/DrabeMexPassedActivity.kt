/*
 * Shows the screen for a passed traffic rules test and records the test-completion analytics event
 * through the preparation view model.
 */
package sc.luup.luup_android.ui.traffic_rule_test_2025

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.analytics.CompleteTrafficRulesTestEvent
import dagger.hilt.android.AndroidEntryPoint
import ui.trafficrule.PreparationViewModel
import ui.trafficrule.DrabeMexPassedContent

@AndroidEntryPoint(BaseActivity::class)
class DrabeMexPassedActivity : Hilt_DrabeMexPassedActivity() {
    /**
     * Scoped to this activity; the screen uses it only to log the completion event.
     */
    private val preparationViewModel by viewModels<PreparationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged in onCreate only on first creation, not on recreation after a
        // configuration change.
        if (savedInstanceState == null) {
            preparationViewModel.logEvent(CompleteTrafficRulesTestEvent.COMPLETE_TRAFFIC_RULES_TEST)
        }

        // Content is set on every creation, including recreation, unlike the one-time event above.
        setContent {
            DrabeMexPassedContent()
        }
    }
}
