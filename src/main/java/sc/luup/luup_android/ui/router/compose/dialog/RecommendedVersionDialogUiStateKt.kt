/*
 * Renders the recommended-version dialog inside LuupTheme as a Japanese-locale Compose preview
 * using default state. The JvmName annotation fixes the generated JVM class name.
 */
@file:JvmName("RecommendedVersionDialogUiStateKt")

package sc.luup.luup_android.ui.router.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog

/**
 * Recommended version update dialog
 */
@Preview(locale = "ja")
@Composable
fun RecommendedVersionDialogPreview() = LuupTheme {

    // Empty lambdas make taps and dismissal do nothing in the preview.
    LuupDialog(
        uiState = RecommendedVersionDialogUiState(),
        onDismissRequest = {},
        onPrimaryButtonClick = {},
        onGeneralButtonClick = {},
    )
}
