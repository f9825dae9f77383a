/*
 * Hosts the ride-preparation Compose page and wires its callbacks to closing the screen, reloading
 * content, and opening card registration, CyraVanActivity or DrabeMexActivity. The page reads its
 * state from the view model, and onResume starts a load each time the screen comes to the front,
 * so the content refreshes after returning from the screens it launched.
 */
package sc.luup.luup_android.ui.preparation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.ui.cyravan.CyraVanActivity
import sc.luup.luup_android.ui.payment.RegisterCreditCardActivity
import sc.luup.luup_android.ui.payment.compose.RegisterCreditCardUiState
import sc.luup.luup_android.ui.preparation.compose.PreparationPage
import sc.luup.luup_android.ui.rule_test.DrabeMexActivity

@AndroidEntryPoint(AppCompatActivity::class)
class PreparationActivity : Hilt_PreparationActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PreparationActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The lambdas are passed by position, so their order must match PreparationPage's
            // parameters; two of them simply finish the activity.
            PreparationPage(
                viewModel.preparationUiState,
                { finish() },
                { viewModel.getRidePreparationPageContent() },
                { finish() },
                {
                    startActivity(
                        RegisterCreditCardActivity.createIntent(
                            context = this,
                            screenType = RegisterCreditCardUiState.ScreenType.MENU
                        )
                    )
                },
                { startActivity(CyraVanActivity.createIntent(this)) },
                { startActivity(DrabeMexActivity.createIntent(this)) }
            )
        }
    }


    /**
     * The viewModels() delegate is lazy, so declaring it after onCreate is fine; it resolves on
     * first access inside the composition.
     */
    private val viewModel: PreparationViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // This runs on first start as well as on every return, so no separate load is needed in
        // onCreate.
        viewModel.getRidePreparationPageContent()
    }
}
