package sc.luup.luup_android.ui.subscription

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

/** 구독 Activity */
@AndroidEntryPoint
class SubscriptionActivity : BaseActivity() {
    private val viewModel by viewModels<SubscriptionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null unless the extra is true; a missing extra counts as false, so the view model
        // then gets no source.
        val subscriptionSource =
            SubscriptionSource.SubscriptionFirstMonthFree.takeIf {
                intent.getBooleanExtra(PARAM_IS_FIRST_MONTH_FREE, false)
            }

        viewModel.initSubscriptionSource(subscriptionSource)

        setContent {
            SubscriptionContent(
                getViewModel = { viewModel },
            )
        }
    }

    companion object {
        /**
         * Intent extra key; callers put a Boolean under it, and a missing or non-Boolean value
         * reads as false.
         */
        const val PARAM_IS_FIRST_MONTH_FREE = "extra_is_first_month_free"
    }
}
