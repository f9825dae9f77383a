/*
 * Shows the ride-reserve cancel request dialog in a Compose preview, with the Japanese locale,
 * inside the app theme, default state and empty click handlers.
 */
@file:JvmName("RideReserveCancelRequestDialogUiStateKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Despite its name, this previews the cancel request dialog. A Showkase component calls it by this
 * name.
 */
@Preview(locale = "ja")
@Composable
fun RideReserveCancelledDialogPreview() {
    LuupTheme {
        RideReserveCancelRequestDialog(
            modifier = Modifier,
            state = RideReserveCancelRequestDialogUiState(),
            onClickCloseButton = {},
            onClickPrimaryButton = {},
        )
    }
}
