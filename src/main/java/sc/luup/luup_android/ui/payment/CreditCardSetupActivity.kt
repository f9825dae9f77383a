/*
 * Shows credit card setup content for the screen type read from the launching intent, passing that
 * value to both the view model and the content.
 */
package sc.luup.luup_android.ui.payment

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import cardform.CreditCardArguments
import dagger.hilt.android.AndroidEntryPoint
import payment.CreditCardSetupContent
import payment.CreditCardViewModel

@AndroidEntryPoint
class CreditCardSetupActivity : BaseActivity() {

    private val screenType: CreditCardArguments by lazy {
        CreditCardArguments.fromIntent(intent)
    }

    private val viewModel: CreditCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the view model has the screen type before the first
        // composition; it runs again on each recreation with the same intent value.
        viewModel.updateScreenType(screenType)
        setContent {
            CreditCardSetupContent(
                screenType = screenType,
                activity = this,
                viewModel = viewModel,
            )
        }
    }
}
