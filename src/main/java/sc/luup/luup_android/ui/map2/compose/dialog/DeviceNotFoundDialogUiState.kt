/*
 * Defines the header-image two-button dialog state for a device that cannot be found, plus a
 * Japanese-locale preview of the dialog. The state class only supplies resource IDs for the image
 * and texts. The preview instead passes literal strings straight to LuupDialog, with the primary
 * button in the optional-buttons slot and the general button given to LuupDialog itself.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * The image is written with the design-system module's R in full because the imported R is the
 * app's own. Repeatedly defaults to false and every other field to its resource, so a bare
 * constructor gives the standard dialog.
 */
data class DeviceNotFoundDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.DeviceNotFound,
    override val image: AdaptiveImage =
        AdaptiveImage(
            resId = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_alert_large
        ),
    override val title: AdaptiveString =
        AdaptiveString(
            resId =  R.string.map2_device_not_found_dialog_title
        ),
    override val description: AdaptiveString =
        AdaptiveString(
            resId = R.string.map2_device_not_found_dialog_body
        ),
    override val primaryButtonText: AdaptiveString =
        AdaptiveString(
            resId = R.string.map2_device_not_found_dialog_primary_button
        ),
    override val generalButtonText: AdaptiveString =
        AdaptiveString(
            resId = R.string.map2_device_not_found_dialog_general_button
        ),
    override val repeatedly: Boolean = false
) : LuupDialogUiState.TwoButtonLayout.HeaderImage

//
// デバイス未検出ダイアログ
//

@Preview(locale = "ja")
@Composable
fun DeviceNotFoundDialogPreview() {
    // The preview does not read DeviceNotFoundDialogUiState, so edits to its resource defaults
    // will not appear here.
    LuupTheme {
        // All click and dismiss callbacks are empty, so the preview is static; the primary button
        // sits in optionalButtons via LuupDialogButtonsLayout, while the general button is passed
        // in directly.
        LuupDialog(
            title = "デバイスが見つかりません",
            description = { Text("このボタンに対応する情報は\n見つかりませんでした。") },
            optionalButtons = {
                LuupDialogButtonsLayout(
                    primaryButtonText = "デバイス登録へ",
                    onPrimaryButtonClick = { /* 何もしない */},
                )
            },
            generalButtonText = "登録する",
            onGeneralButtonClick = { /* 何もしない */ },
            onDismissRequest = { /* 何もしない */ },
        )
    }
}
