/*
 * Lists the user's coupons and opens the registration screen from a button. Registration starts
 * through a result launcher whose callback refetches the list. onResume also refetches and then
 * shows any snackbar the view model has scheduled, so returning from registration refreshes the
 * list and surfaces its confirmation. The launch source is read lazily from the intent and handed
 * to the page. Loading, error dialog and snackbar state live on the view model; the page reads
 * that state and clears it through the dismiss callbacks.
 */
package sc.luup.luup_android.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.extension.createIntent
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.coupon.compose.CouponListPage

@AndroidEntryPoint(BaseActivity::class)
class CouponListActivity : Hilt_CouponListActivity() {

    private val viewModel: CouponListViewModel by viewModels()

    // Main when the "launched_from" extra is missing.
    private val launchedFrom: LaunchedFrom by lazy { LaunchedFrom.from(intent) }

    /**
     * Activity result launchers must be registered before the activity starts, hence the property
     * initializer. The callback ignores the result code, so even a cancelled registration
     * refetches, and the onResume that follows fetches again.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.fetchCouponList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this) { finish() }

        setContent {
            LuupTheme {
                CouponListPage(
                    onTopBarIconClick = { finish() },
                    onCouponRegistrationButtonClick = {
                        resultLauncher.launch(CouponRegistrationActivity.createIntent(this))
                    },
                    coupons = viewModel.coupons,
                    isLoading = viewModel.isLoading,
                    showLoadErrorDialog = viewModel.showLoadErrorDialog,
                    from = launchedFrom,
                    onClickDismissLoadErrorDialog = { viewModel.dismissLoadErrorDialog() },
                    state = viewModel.snackbarUiState,
                    onDismissLuupSnackbar = { viewModel.snackbarPresenter.reset() },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the list and a
        // snackbar scheduled by the registration screen are picked up on return.
        viewModel.fetchCouponList()
        // This comes after the fetch so the snackbar appears alongside the refreshed list request.
        viewModel.showSnackBarIfScheduled()
    }

    companion object {
        fun createIntent(context: Context, launchedFrom: LaunchedFrom): Intent =
            context.createIntent<CouponListActivity>(launchedFrom)
    }
}
