/*
 * Renders a title string as a start-aligned bold caption in the theme's secondary on-background
 * color, indented 16dp from the start edge.
 */
package sc.luup.luup_android.ui.contact.compose.component.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun ContactSectionTitle(title: String, modifier: Modifier = Modifier) {
    // The padding is chained after the caller's modifier, so the caller's modifiers apply outside
    // this 16dp inset rather than replacing it.
    Text(
        text = title,
        modifier = modifier.padding(start = 16.dp),
        color = LuupTheme.colorToken.onBackgroundSecondary,
        textAlign = TextAlign.Start,
        style = LuupTheme.typography.caption1Bold,
    )
}
