/*
 * Draws the design-system close icon tinted with the theme's primary on-background color.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * 닫기 아이콘
 */
@Composable
internal fun CyraVanPageCloseIcon() {
    // contentDescription is null, so accessibility services announce nothing for this icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_global_close),
        contentDescription = null,
        tint = LuupTheme.colorToken.onBackgroundPrimary,
    )
}
