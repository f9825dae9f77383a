/*
 * Shows the one-button ride-reserve cancelled dialog in a Compose preview, with the Japanese
 * locale, inside LuupTheme, default UI state and a no-op close handler.
 */
@file:JvmName("RideReserveCancelledDialogUiStateKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * A Showkase browser component calls this function by name, so renaming it means updating that
 * entry.
 */
@Preview(locale = "ja")
@Composable
fun RideReserveCancelledDialogUiStatePreview() {
    LuupTheme {
        RideReserveCancelledDialog(
            modifier = Modifier,
            state = RideReserveCancelledDialogUiState(),
            onClickCloseButton = {},
        )
    }
}
