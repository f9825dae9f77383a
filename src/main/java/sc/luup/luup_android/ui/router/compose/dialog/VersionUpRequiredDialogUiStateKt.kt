/*
 * Renders the required-version dialog inside LuupTheme as a Japanese-locale Compose preview using
 * default state. The JvmName annotation fixes the generated JVM class name.
 */
@file:JvmName("VersionUpRequiredDialogUiStateKt")

package sc.luup.luup_android.ui.router.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog

/**
 * Required version update dialog
 */
@Preview(locale = "ja")
@Composable
fun VersionUpRequiredDialogPreview() = LuupTheme {
    // No general-button callback is passed, which matches the one-button state.
    LuupDialog(
        uiState = VersionUpRequiredDialogUiState(),
        onDismissRequest = {},
        onPrimaryButtonClick = {},
    )
}
