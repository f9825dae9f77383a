/*
 * Previews the different-vehicle dialog in Compose tooling under the Japanese locale, with no-op
 * click and dismiss handlers.
 */
@file:JvmName("DifferentVehicleQrCodeScannedDialogUiStateKt")

package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
@Preview(locale = "ja")
fun DifferentVehicleQrCodeScannedDialogPreview() {
    LuupTheme {
        // The no-argument state shows every resource-default text.
        LuupDialog(
            uiState = DifferentVehicleQrCodeScannedDialogUiState(),
            onPrimaryButtonClick = {},
            onGeneralButtonClick = {},
            onDismissRequest = {},
        )
    }
}
