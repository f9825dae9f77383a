/*
 * Renders ChoiceButton for the Compose preview tool in its unselected and selected states. Each
 * preview is wrapped in LuupTheme and a Surface painted with the theme's primary background color.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
@Preview
private fun ChoiceButtonPreview() {
    LuupTheme {
        Surface(color = LuupTheme.colorToken.backgroundPrimary) {
            ChoiceButton(
                index = 0,
                text = "動作確認",
                selected = false,
                onClick = {},
            )
        }
    }
}

@Composable
@Preview
private fun ChoiceButtonSelectedPreview() {
    LuupTheme {
        Surface(color = LuupTheme.colorToken.backgroundPrimary) {
            // This preview matches the one above except that selected is true, so any visual
            // difference between the two comes from that flag alone.
            ChoiceButton(
                index = 0,
                text = "動作確認",
                selected = true,
                onClick = {},
            )
        }
    }
}
