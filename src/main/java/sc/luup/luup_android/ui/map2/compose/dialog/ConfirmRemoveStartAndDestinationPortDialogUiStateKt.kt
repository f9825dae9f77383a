/*
 * Declares a Compose preview function wrapped in the app's LuupTheme.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * The ja locale makes the preview resolve resources in Japanese.
 */
@Preview(locale = "ja")
@Composable
fun ConfirmRemoveStartAndDestinationPortDialogUiStatePreview() {
    LuupTheme {
    }
}
