/*
 * Renders a localized text label in the theme's accent green with bold body style; the RowScope
 * receiver means it can only be called inside a Row.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

// Label content for the deselect ports text button
@Composable
private fun RowScope.CancelledDeselectPortsTextSample() {
    // The text is loaded from string resources, so it follows the device locale.
    Text(
        text = stringResource(id = R.string.map2_reservation_cancelled_deselect_ports),
        color = LuupTheme.colorToken.accentGreen,
        style = LuupTheme.typography.bodyBold,
    )
}
