package sc.luup.luup_android.ui.auth.compose.registration_coupon.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

/**
 * Holds one lambda built once and reused; each of the four callbacks takes two arguments and does
 * nothing.
 */
object ComposableSingletonsCouponRegisteredDialogUiStateKt {
    // Preview content: the coupon registered dialog with default values and no-op callbacks.
    internal val lambda_1: @Composable () -> Unit = {
        LuupDialogLayout(
            CouponRegisteredDialogUiState(),
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
        )
    }
}
