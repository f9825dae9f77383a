/*
 * Builds a full-width button with 13dp rounded corners that passes taps to the caller's callback.
 * The button holds two stacked, centered text lines: a bold connect-to-operator label and a
 * smaller start-chat caption. Its colors come from the design system's button defaults, and both
 * text lines use the theme's reverse on-background color token.
 */
package sc.luup.luup_android.ui.contact.compose.component.operator

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
internal fun ContactOperatorButton(
    onOperatorButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val buttonColors = LuupButtonDefaults.buttonColorsTheme()
    val shape = RoundedCornerShape(13.dp)

    // fillMaxWidth comes before the paddings, so the 16dp side insets and 10dp top inset are taken
    // out of the full available width instead of being added to it.
    ThrottledLuupButton(
        onClick = onOperatorButtonClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .padding(horizontal = 16.dp),
        shape = shape,
        colors = buttonColors,
    ) {
        // The 12dp vertical padding on this column, not on the button, sets the space above and
        // below the two text lines.
        Column(
            Modifier.padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.contact_label_connect_to_operator),
                color = LuupTheme.colorToken.onBackgroundReverse,
                textAlign = TextAlign.Start,
                style = LuupTheme.typography.calloutBold
            )

            // The 2dp top padding separates the caption from the label. The column centers both
            // lines, and textAlign only changes how a line lines up if it wraps.
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = stringResource(id = R.string.contact_label_start_chat),
                color = LuupTheme.colorToken.onBackgroundReverse,
                textAlign = TextAlign.Center,
                style = LuupTheme.typography.caption2Regular
            )
        }
    }
}
