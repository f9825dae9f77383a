/*
 * Renders one label as a composable in one of five fixed styles, chosen by the integer kind given
 * at construction. The instance is itself a one-argument composable function, so it can be passed
 * where a slot lambda is expected, and Compose then calls invoke. Each branch reads
 * OpacityTokens.tokenProvider.current for the text style. Some branches also read
 * DefaultTokens.tokensProvider.current for the text color. Neither value is kept between calls.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.typography.DefaultTokens
import app.typography.OpacityTokens

// Content of a card or button showing a single label; kind picks the layout and text style.
internal class ButtonContent(
    private val label: String,
    private val kind: Int,
) : @Composable (Any?) -> Unit {
    /**
     * Any kind other than 0 to 3 falls to the last branch. The invoke argument is never read;
     * only label and kind shape the output.
     */
    @Composable
    override fun invoke(p1: Any?) = when (kind) {
        // Kind 0 has the widest spacing, 16dp on every side, and uses the secondary background
        // color.
        0 -> {
            val typography = OpacityTokens.tokenProvider.current
            val colors = DefaultTokens.tokensProvider.current
            Text(
                modifier = Modifier.padding(16.dp),
                text = label,
                style = typography.caption1Regular,
                color = colors.onBackgroundSecondary,
            )
        }

        // Kind 1 pads only the start edge and passes no color, so the text takes Text's default
        // color.
        1 -> {
            val typography = OpacityTokens.tokenProvider.current
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = label,
                style = typography.caption2Bold,
            )
        }

        // Kind 2 adds no padding and no color, only the callout style.
        2 -> {
            val typography = OpacityTokens.tokenProvider.current
            Text(text = label, style = typography.calloutBold)
        }

        3 -> {
            // The icon, spacer and text are emitted with no Row or Column around them, so how they
            // line up depends on the layout that hosts this content.
            Icon(
                painter = painterResource(id = 2131231105),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
            Spacer(modifier = Modifier.size(2.dp))
            val typography = OpacityTokens.tokenProvider.current
            val colors = DefaultTokens.tokensProvider.current
            // The text is limited to one line, so a label longer than the space left after the
            // 16dp icon and 2dp gap ends in an ellipsis.
            Text(
                text = label,
                color = colors.onBackgroundSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.footnoteBold,
            )
        }

        else -> {
            val typography = OpacityTokens.tokenProvider.current
            val colors = DefaultTokens.tokensProvider.current
            // This is the only branch that colors the text with the theme token, and it pads 8dp
            // left and right and 4dp top and bottom.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                text = label,
                style = typography.subheadlineBold,
                color = colors.themeTheme,
            )
        }
    }
}
