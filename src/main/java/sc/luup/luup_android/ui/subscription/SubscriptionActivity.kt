/*
 * Hosts the subscription page. onCreate turns an optional boolean extra into a subscription source
 * and hands it to the view model before any content is set. The page is then drawn from the view
 * model's uiState, and its callbacks are routed back to view model methods. Closing the page and
 * opening external links are handled by the activity itself.
 */
package sc.luup.luup_android.ui.subscription

import activity.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.extension.createIntent
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.subscription.compose.SubscriptionPage

/** 구독 Activity */
@AndroidEntryPoint(BaseActivity::class)
class SubscriptionActivity : Hilt_SubscriptionActivity() {
    private val viewModel by viewModels<SubscriptionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An absent or false extra gives null, so only an explicit true selects
        // SubscriptionFirstMonthFree.
        val subscriptionSource =
            SubscriptionSource.SubscriptionFirstMonthFree.takeIf {
                intent.getBooleanExtra(PARAM_IS_FIRST_MONTH_FREE, false)
            }

        viewModel.initSubscriptionSource(subscriptionSource)

        setContent {
            LuupTheme {
                SubscriptionPage(
                    uiState = viewModel.uiState,
                    onActionsIconButtonClick = ::finish,
                    onPageFinished = viewModel::onPageFinished,
                    onUpdateForMainFrame = viewModel::updateForMainFrame,
                    onNetworkErrorReloadButtonClick = viewModel::getIssueToken,
                    onStartActionView = { uri -> startActivity(Intent(Intent.ACTION_VIEW, uri)) },
                )
            }
        }
    }

    companion object {
        const val PARAM_IS_FIRST_MONTH_FREE = "extra_is_first_month_free"

        /**
         * The intent built here does not set PARAM_IS_FIRST_MONTH_FREE; callers that want the
         * first-month-free source must add it themselves.
         */
        fun createIntent(context: Context, launchedFrom: LaunchedFrom): Intent =
            context.createIntent<SubscriptionActivity>(launchedFrom)
    }
}
