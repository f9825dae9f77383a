/*
 * Registers a coupon code that is either typed in or handed over through the intent extra. On a
 * fresh view model the extra's code is copied into the input, and when it is not blank
 * registration starts at once. A successful registration calls back through the listener, which
 * sets RESULT_OK and finishes so the list screen refetches. The listener is reassigned on every
 * onCreate, so it always refers to the live activity. Dialog state is passed as a lambda, so the
 * page reads the current value when it composes.
 */
package sc.luup.luup_android.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.coupon.compose.CouponRegistrationPage
import sc.luup.luup_android.ui.coupon.compose.dialog.CouponInteractionListener

@AndroidEntryPoint(BaseActivity::class)
class CouponRegistrationActivity : Hilt_CouponRegistrationActivity() {

    private val viewModel: CouponRegistrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws if the extra is absent; createIntent always stores a non-null
        // string, so launches through it pass this check.
        val code: String = requireNotNull(intent.getStringExtra(EXTRA_COUPON_CODE))

        // A registered coupon closes this screen; the list picks up the scheduled snackbar.
        viewModel.couponInteractionListener = object : CouponInteractionListener {
            override fun registeredAction() {
                setResult(RESULT_OK)
                finish()
            }
        }
        // A view model kept over a recreation already holds the input and its registration.
        val isNewViewModel = viewModel.uiState.inputCouponCode == null
        if (isNewViewModel) viewModel.updateCouponCode(code)

        if (isNewViewModel && code.isNotBlank()) viewModel.registerCoupon(code)

        setContent {
            LuupTheme {
                CouponRegistrationPage(
                    uiState = viewModel.uiState,
                    dialogUiState = { viewModel.dialogUiState },
                    dialogActionHandler = viewModel.dialogActionHandler,
                    onRegistration = { viewModel.registerCoupon() },
                    onCouponChange = viewModel::updateCouponCode,
                    onClose = { finish() },
                )
            }
        }
    }

    companion object {
        private const val EXTRA_COUPON_CODE = "extra_coupon_code"

        /** Without a code the field starts empty (deep links hand one on). */
        fun createIntent(context: Context, couponCode: String? = null): Intent =
            Intent(context, CouponRegistrationActivity::class.java).putExtra(EXTRA_COUPON_CODE, couponCode.orEmpty())
    }
}
