/*
 * Holds the texts and purpose type for a two-button caution dialog built from the port_report
 * confirm-remove-photo string resources, with the shared cancel text on the second button. Every
 * property has a default, so a no-argument constructor gives a complete state. A Japanese-locale
 * preview renders that default state through LuupEmbeddedDialog inside LuupTheme.
 */
package sc.luup.luup_android.ui.port_report.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.EmbeddedDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupEmbeddedDialog

/**
 * Implementing TwoButtonLayout.Caution instead of Default is the only thing that marks this state
 * as the caution variant. The non-null description override is allowed because Kotlin lets an
 * override narrow a nullable property type.
 */
data class ConfirmRemovePhotoDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.QuaroNor.ConfirmRemovePhoto,
    override val title: AdaptiveString = AdaptiveString(R.string.port_report_confirm_remove_photo_dialog_title),
    override val description: AdaptiveString = AdaptiveString(R.string.port_report_confirm_remove_photo_dialog_message),
    override val primaryButtonText: AdaptiveString = AdaptiveString(R.string.port_report_confirm_remove_photo_dialog_button_remove),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_cancel),
) : LuupDialogUiState.TwoButtonLayout.Caution

@Preview(locale = "ja")
@Composable
internal fun ConfirmRemovePhotoDialogPreview() {
    LuupTheme {
        // The callbacks are empty lambdas and the layout gets a bare Modifier, so the preview
        // shows appearance only and taps do nothing.
        LuupEmbeddedDialog(
            state = ConfirmRemovePhotoDialogUiState(),
            layout = EmbeddedDialogLayout(
                modifier = Modifier
            ),
            onClickDismiss = {},
            onClickPrimaryButton = {},
        )
    }
}
