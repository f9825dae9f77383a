/*
 * Shows the Compose page for a passed DrabeMex, feeding it the view model's UI and snackbar state
 * and handling its callbacks. The first-ride flag travels from createIntent as an intent extra
 * into the view model in onCreate. Tapping a coupon copies its code to the clipboard, and the
 * other buttons open coupon registration or rebuild the task around the map and preparation
 * screens. Each resume asks the view model to show any scheduled snackbar after a short delay.
 */
package sc.luup.luup_android.ui.rule_test

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sc.luup.luup_android.ui.coupon.CouponRegistrationActivity
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.preparation.PreparationActivity
import sc.luup.luup_android.ui.rule_test.compose.PassedDrabeMexPage

@AndroidEntryPoint(AppCompatActivity::class)
class PassedDrabeMexActivity : Hilt_PassedDrabeMexActivity() {

    companion object {
        private const val EXTRA_IS_BEFORE_FIRST_TIME_RIDE: String = "extra_is_before_first_time_ride"

        fun createIntent(
            context: Context,
            isBeforeFirstTimeRide: Boolean
        ): Intent {
            return Intent(context, PassedDrabeMexActivity::class.java).apply {
                putExtra(EXTRA_IS_BEFORE_FIRST_TIME_RIDE, isBeforeFirstTimeRide)
            }
        }
    }

    @Inject
    lateinit var clipboardManager: ClipboardManager

    internal val viewModel: PassedDrabeMexViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, and an intent without the extra counts as false.
        viewModel.updateIsBeforeFirstTimeRide(
            isBeforeFirstTimeRide = intent.getBooleanExtra(EXTRA_IS_BEFORE_FIRST_TIME_RIDE, false)
        )
        setContent {
            PassedDrabeMexPage(
                uiState = viewModel.uiState,
                onClickShutButton = this::navigateToPreparation,
                onClickCoupon = { couponCode ->
                    val clipData = ClipData.newPlainText(
                        "",
                        couponCode,
                    )
                    clipboardManager.setPrimaryClip(clipData)
                },
                onClickOpenCouponRegistrationScreen = this::navigateToCouponRegistration,
                snackbarUiState = viewModel.snackbarUiState,
                onDismissLuupSnackbar = { viewModel.snackbarPresenter.reset() },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        this.lifecycleScope.launch {
            // Waits 500 ms so the snackbar appears once the screen is back in front; the job lives
            // in lifecycleScope, so it is cancelled if the activity is destroyed first.
            delay(500L)
            viewModel.showSnackBarIfScheduled()
        }
    }

    internal fun navigateToCouponRegistration() {
        startActivity(CouponRegistrationActivity.createIntent(this))
    }

    internal fun navigateToPreparation() {
        val mapIntent = Map2Activity.createIntent(this)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
        val preparationIntent = PreparationActivity.createIntent(this)
        // The map intent's flags clear the current task, so the map becomes the root with
        // preparation on top, and back from preparation lands on the map rather than this screen.
        TaskStackBuilder.create(this)
            .addNextIntent(mapIntent)
            .addNextIntent(preparationIntent)
            .startActivities()
    }
}
