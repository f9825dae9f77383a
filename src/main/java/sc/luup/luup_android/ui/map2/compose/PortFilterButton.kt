/*
 * Draws a tappable, rounded pill that shows one line of text, with colours, border and text style
 * all taken from a PortFilterButtonStyle. The caller supplies the click handler and can pass its
 * own interaction source to observe presses, since no ripple is drawn. Preview helpers render the
 * button on a themed surface in a Japanese locale for the rideable and returnable styles.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun PortFilterButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    buttonStyle: PortFilterButtonStyle = PortFilterButtonStyle.RideableOn,
    text: String,
) {
    // Order matters here: the caller's modifier is appended after background and border, so any
    // padding it adds insets the text inside the drawn shape instead of shrinking the shape. With
    // indication set to null, a tap shows no ripple, so any pressed look must come from the caller
    // watching interactionSource.
    val buttonModifier = Modifier
        .defaultMinSize(minHeight = PortFilterButtonHeight)
        .clickable(interactionSource, indication = null, onClick = { onClick() })
        .background(buttonStyle.backgroundColor, PortFilterButtonRoundCornerShape)
        .border(buttonStyle.borderWidth, buttonStyle.borderColor, PortFilterButtonRoundCornerShape)
        .then(modifier)
    // The minimum height of 38dp is only a floor, so multi-line or large text can make the button
    // taller, and the text stays centred in whatever size results.
    Box(modifier = buttonModifier, contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = buttonStyle.textColor,
            style = buttonStyle.textStyle
        )
    }
}

/**
 * Renders a preview for the port filter button.
 */
@Composable
internal fun PortFilterButtonPreview(
    enabled: Boolean = true,
    buttonStyle: PortFilterButtonStyle = PortFilterButtonStyle.RideableOn
) {
    // Fills the width with the theme's primary background colour, so each style's fill and border
    // are seen against the real screen colour.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = LuupTheme.colorToken.backgroundPrimary
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
            PortFilterButton(
                onClick = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                buttonStyle = buttonStyle,
                text = "テスト"
            )
        }
    }
}


@Preview(name = "PortFilterButton Rideable On", locale = "ja")
@Composable
private fun PortFilterButtonPreviewRideableOn() {
    LuupTheme {
        PortFilterButtonPreview(
            enabled = true,
            buttonStyle = PortFilterButtonStyle.RideableOn
        )
    }
}

@Preview(name = "PortFilterButton Returnable On", locale = "ja")
@Composable
private fun PortFilterButtonPreviewReturnableOn() {
    LuupTheme {
        PortFilterButtonPreview(
            enabled = true,
            buttonStyle = PortFilterButtonStyle.ReturnableOn
        )
    }
}

@Preview(name = "PortFilterButton Off", locale = "ja")
@Composable
private fun PortFilterButtonPreviewRideableOff() {
    LuupTheme {
        PortFilterButtonPreview(
            enabled = false,
            buttonStyle = PortFilterButtonStyle.RideableOn
        )
    }
}

/**
 * One 12dp corner shape is used for both background and border, so the outline follows the filled
 * edge exactly.
 */
private val PortFilterButtonHeight = 38.dp
private val PortFilterButtonCornerSize = 12.dp
private val PortFilterButtonRoundCornerShape = RoundedCornerShape(PortFilterButtonCornerSize)
