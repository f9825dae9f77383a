/*
 * Shows the traffic rule test through TrafficRuleWebviewContent, passing it a URL from the
 * launching intent and closing the activity when the content reports a back press.
 */
package sc.luup.luup_android.ui.traffic_rule_test_2025

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class DrabeMexWebviewActivity : Hilt_DrabeMexWebviewActivity() {
    /**
     * Read lazily on first use inside setContent; a missing "test-url" extra yields an empty
     * string.
     */
    private val testUrl: String by lazy {
        intent.getStringExtra("test-url").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TrafficRuleWebviewContent(
                testUrl = testUrl,
                onEvent = { event ->
                    when (event) {
                        is TrafficRuleWebviewEvent.BackPress -> {
                            finish()
                        }
                    }
                },
            )
        }
    }
}
