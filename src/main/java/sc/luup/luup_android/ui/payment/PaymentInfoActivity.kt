/*
 * Shows the payment info page for a screen type passed by name in the intent, and opens
 * RegisterCreditCardActivity in MENU mode when the credit card button is tapped. The screen type
 * reaches the view model before composition. paymentMethod() is called on every resume, so it also
 * runs again after the registration screen closes.
 */
package sc.luup.luup_android.ui.payment

import activity.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.payment.compose.PaymentInfoPage
import sc.luup.luup_android.ui.payment.compose.PaymentInfoUiState
import sc.luup.luup_android.ui.payment.compose.RegisterCreditCardUiState

@AndroidEntryPoint(BaseActivity::class)
class PaymentInfoActivity : Hilt_PaymentInfoActivity() {

    private val screenType: PaymentInfoUiState.ScreenType by lazy {
        // Throws if the extra is missing (requireNotNull) or is not the name of an enum constant
        // (valueOf); createIntent writes screenType.name, so the two round-trip.
        PaymentInfoUiState.ScreenType.valueOf(requireNotNull(intent.getStringExtra(EXTRA_SCREEN_TYPE)))
    }

    private val viewModel: PaymentInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.updateScreenType(screenType)
        setContent {
            LuupTheme {
                PaymentInfoPage(
                    uiState = viewModel.uiState,
                    onClickTopBarIcon = { finish() },
                    onClickCreditCardButton = {
                        startActivity(
                            RegisterCreditCardActivity.createIntent(this, RegisterCreditCardUiState.ScreenType.MENU)
                        )
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.paymentMethod()
    }

    companion object {
        private const val EXTRA_SCREEN_TYPE = "extra_screen_type"

        fun createIntent(context: Context, screenType: PaymentInfoUiState.ScreenType): Intent =
            Intent(context, PaymentInfoActivity::class.java).putExtra(EXTRA_SCREEN_TYPE, screenType.name)
    }
}
