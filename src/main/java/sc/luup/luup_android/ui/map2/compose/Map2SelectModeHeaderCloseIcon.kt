/*
 * Draws the global close icon tinted in the theme's accent white, with no content description.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * White close icon.
 */
@Composable
internal fun Map2SelectModeHeaderCloseIcon() {
    // Because the content description is null, accessibility services do not announce this icon on
    // its own.
    Icon(
        painterResource(R.drawable.ic_global_close),
        null,
        tint = LuupTheme.colorToken.accentWhite,
    )
}
