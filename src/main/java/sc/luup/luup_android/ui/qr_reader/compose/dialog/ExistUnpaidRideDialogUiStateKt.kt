/*
 * Previews the unpaid-ride dialog in the Japanese locale with no-op handlers for all three buttons
 * and dismissal.
 */
@file:JvmName("ExistUnpaidRideDialogUiStateKt")

package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
@Preview(locale = "ja")
fun ExistUnpaidRideDialogPreview() {
    LuupTheme {
        // Passing nulls shows an empty title and message, since of substitutes empty strings.
        LuupDialog(
            uiState = ExistUnpaidRideDialogUiState.of(null, null),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
            onGeneralButtonClick = {},
            onDismissRequest = {},
        )
    }
}
