/*
 * Draws the design system's close glyph, tinted white.
 */
package sc.luup.luup_android.ui.port_image.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.core.designsystem.R as CoreR
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF

@Composable
internal fun PortImageCloseIcon() {
    // A null content description makes accessibility services treat this icon as decorative.
    Icon(
        painter = painterResource(CoreR.drawable.ic_global_close), contentDescription =null, tint = colorFFFFFFFF
    )
}
