/*
 * Renders a Japanese-locale preview of the confirmation dialog built with no title or message, so
 * it shows the common error fallbacks, inside the app theme with callbacks that do nothing.
 */
@file:JvmName("ConfirmationDialogUiStateKt")

package sc.luup.luup_android.ui.auth.compose.registration_coupon.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

@Composable
@Preview(locale = "ja")
private fun LocationPermissionDialogPreview() {
    LuupTheme {
        LuupDialogLayout(
            ConfirmationDialogUiState.of(
                null,
                null,
            ),
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
        )
    }
}
