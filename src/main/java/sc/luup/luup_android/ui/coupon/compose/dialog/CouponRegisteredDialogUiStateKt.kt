/*
 * Preview of the coupon registered dialog in the Japanese locale, wrapped in LuupTheme.
 */
package sc.luup.luup_android.ui.coupon.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Preview(locale = "ja")
@Composable
private fun CouponRegisteredDialogPreview() {
    LuupTheme {
    }
}
