package ui.trafficrule

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import sc.luup.luup_android.ui.preparation.PreparationActivity
import sc.luup.luup_android.ui.rule_test.PassedDrabeMexViewModel
import sc.luup.luup_android.ui.rule_test.compose.PassedDrabeMexContent

/**
 * The 2025 test's passed page (the in-app test's); its button goes back to the preparation hub.
 * The welcome coupon shows only before a first ride, which this screen is not told of.
 */
@Composable
fun DrabeMexPassedContent(viewModel: PassedDrabeMexViewModel = hiltViewModel()) {
    val activity = LocalContext.current as Activity
    PassedDrabeMexContent(
        uiState = viewModel.uiState,
        onClickShutButton = {
            activity.startActivity(PreparationActivity.createIntent(activity))
            activity.finish()
        },
        onClickCoupon = {},
        onClickOpenCouponRegistrationScreen = {},
    )
}
