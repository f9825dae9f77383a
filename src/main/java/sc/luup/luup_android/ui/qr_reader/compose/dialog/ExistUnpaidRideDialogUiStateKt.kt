@file:JvmName("ExistUnpaidRideDialogUiStateKt")

package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
@Preview(locale = "ja")
fun ExistUnpaidRideDialogPreview() {
    LuupTheme {
        LuupDialog(
            viewState = ExistUnpaidRideDialogUiState.of(null, null),
            primaryButtonOnClick = {},
            secondaryButtonOnClick = {},
            generalButtonOnClick = {},
            onDismiss = {},
        )
    }
}
