package sc.luup.luup_android.ui.payment

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.cardform.PaymentScreen
import dagger.hilt.android.AndroidEntryPoint
import payment.PaymentInfoContent
import payment.PaymentInfoViewModel

@AndroidEntryPoint
class PaymentInfoActivity : BaseActivity() {

    private val screenType: PaymentScreen by lazy {
        PaymentScreen.fromIntent(intent)
    }

    private val viewModel: PaymentInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContent, so the first composition has the screen type.
        viewModel.updateScreenType(screenType)
        setContent {
            PaymentInfoContent(
                activity = this,
                viewModel = viewModel,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the data reloads after returning from
        // another screen.
        viewModel.loadPaymentMethodInfo()
        // Shows a snackbar queued for this screen, if any
        viewModel.handleDataLoadingStatus()
    }
}
