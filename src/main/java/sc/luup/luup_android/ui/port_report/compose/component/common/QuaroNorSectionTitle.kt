/*
 * Shows a section heading as plain text in the theme's headline style and primary on-background
 * color, so section titles look the same everywhere.
 */
package sc.luup.luup_android.ui.port_report.compose.component.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun QuaroNorSectionTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier = modifier,
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = LuupTheme.typography.headline,
    )
}
