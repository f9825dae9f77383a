/*
 * Shows the coupon-registered dialog in a Japanese-locale preview, wrapped in the app theme so it
 * looks as it does at runtime.
 */
@file:JvmName("CouponRegisteredDialogUiStateKt")

package sc.luup.luup_android.ui.auth.compose.registration_coupon.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog

@Composable
@Preview(locale = "ja")
private fun LocationPermissionDialogPreview() {
    LuupTheme {
        LuupDialog(
            uiState = remember { CouponRegisteredDialogUiState() },
        ) {}
    }
}
