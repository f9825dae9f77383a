/*
 * Hosts the credit card registration screen. The caller's Intent carries a screen type, which
 * onCreate hands to RegisterCreditCardViewModel before composing RegisterCreditCardPage. The view
 * model drives navigation through two observed triggers. One finishes the screen, first opening
 * the registration coupon flow during account registration. The other passes a setup intent client
 * secret to the Stripe payment launcher, whose result goes back to the view model.
 */
package sc.luup.luup_android.ui.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.stripe.android.PaymentConfiguration
import com.stripe.android.payments.paymentlauncher.rememberPaymentLauncher
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.auth.registration_coupon.RegistrationCouponActivity
import sc.luup.luup_android.ui.payment.compose.RegisterCreditCardPage
import sc.luup.luup_android.ui.payment.compose.RegisterCreditCardUiState
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class RegisterCreditCardActivity : Hilt_RegisterCreditCardActivity() {

  /**
   * Parsed on first access from the enum name that createIntent writes. A missing extra fails
   * requireNotNull and an unknown name makes valueOf throw, so the activity must be started
   * through createIntent.
   */
  private val screenType: RegisterCreditCardUiState.ScreenType by lazy {
    RegisterCreditCardUiState.ScreenType.valueOf(
      requireNotNull(intent.getStringExtra(EXTRA_SCREEN_TYPE))
    )
  }

  internal val viewModel by viewModels<RegisterCreditCardViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.updateScreenType(screenType)
    setContent {
      val registrationCouponTrigger by viewModel.registrationCouponTrigger.collectAsStateWithLifecycle()
      val paymentLauncherTrigger by viewModel.paymentLauncherTrigger.collectAsStateWithLifecycle()
      // Reads the publishable key and account id from the Stripe PaymentConfiguration, which must
      // already be initialized for the application.
      val paymentConfiguration = PaymentConfiguration.getInstance(LocalContext.current.applicationContext)
      val paymentLauncher = rememberPaymentLauncher(
        publishableKey = paymentConfiguration.publishableKey,
        stripeAccountId = paymentConfiguration.stripeAccountId,
      ) { paymentResult ->
        viewModel.onPaymentResult(paymentResult)
      }
      LaunchedEffect(registrationCouponTrigger) {
        registrationCouponTrigger?.let { screenType ->
          if (screenType.isAccountRegistration) {
            startRegistrationCouponActivity()
          }
          // Finishes whenever the trigger holds a screen type, whether or not the coupon screen
          // was opened.
          finish()
        }
      }
      LaunchedEffect(paymentLauncherTrigger) {
        paymentLauncherTrigger?.let { clientSecret ->
          Timber.d("[RegisterCreditCard] paymentLauncherTrigger")
          paymentLauncher.handleNextActionForSetupIntent(clientSecret)
          viewModel.resetPaymentLauncherTrigger()
        }
      }
      LuupTheme {
        // Skipping opens the coupon screen but does not finish this activity, unlike the trigger
        // path.
        RegisterCreditCardPage(
          onSkip = { startRegistrationCouponActivity() },
          onRedirectNextPage = { finish() },
          viewModel = viewModel,
        )
      }
    }
  }

  internal fun startRegistrationCouponActivity() {
    startActivity(RegistrationCouponActivity.createIntent(this))
  }

  companion object {

    private const val EXTRA_SCREEN_TYPE = "extra_screen_type"

    fun createIntent(
      context: Context,
      screenType: RegisterCreditCardUiState.ScreenType,
    ) = Intent(context, RegisterCreditCardActivity::class.java).apply {
      // Stored by enum name so that screenType can rebuild it with valueOf.
      putExtra(EXTRA_SCREEN_TYPE, screenType.name)
    }
  }
}
