/*
 * Shows the traffic rule test walkthrough; the activity only sets WalkthroughContent as its
 * Compose content and keeps no state or view model of its own.
 */
package sc.luup.luup_android.ui.traffic_rule_test_2025

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import ui.trafficrule.WalkthroughContent

@AndroidEntryPoint(BaseActivity::class)
class DrabeMexWalkthroughActivity : Hilt_DrabeMexWalkthroughActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            WalkthroughContent()
        }
    }
}
