/*
 * Builds the state for a two-button coupon confirmation dialog and previews it. Callers supply the
 * title and message, while the button labels come from fixed string resources. The factory returns
 * an anonymous LuupDialogUiState, which LuupDialogLayout renders. The preview sets every callback
 * to a no-op.
 */
package sc.luup.luup_android.ui.coupon.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object CouponConfirmationDialogUiState {

    fun of(title: String?, message: String?): LuupDialogUiState {
        return object : LuupDialogUiState.TwoButtonLayout.Default {
            override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Coupon.Confirmation
            /**
             * Null text becomes an empty string through orEmpty, so of(null, null) still builds a
             * dialog with blank title and description instead of failing.
             */
            override val title: AdaptiveString = AdaptiveString(text = title.orEmpty())
            override val description: AdaptiveString = AdaptiveString(text = message.orEmpty())
            /**
             * The button labels are given as resource ids, while the title and description carry
             * literal text.
             */
            override val primaryButtonText: AdaptiveString =
                AdaptiveString(resId = R.string.coupon_registration_confirmation_primary_button_text)
            override val generalButtonText: AdaptiveString =
                AdaptiveString(resId = R.string.common_cancel)
        }
    }
}

/**
 * Previews under the Japanese locale and uses the common error strings as a sample title and
 * message.
 */
@Composable
@Preview(locale = "ja")
private fun CouponConfirmationDialogPreview() {
    LuupTheme {
        LuupDialogLayout(
            uiState = CouponConfirmationDialogUiState.of(
                title = stringResource(id = R.string.common_error_title),
                message = stringResource(id = R.string.common_error_message)
            ),
            onPrimaryButtonClick = { _, _ -> },
            onSecondaryButtonClick = { _, _ -> },
            onGeneralButtonClick = { _, _ -> },
            onDismissRequest = { _, _ -> }
        )
    }
}
