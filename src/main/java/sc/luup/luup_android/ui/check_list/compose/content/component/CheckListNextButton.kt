/*
 * Draws the checklist's full-width, large "next" button. A Box takes the caller's modifier and
 * holds a LuupButton with 4 dp rounded corners. The button's label is a string resource drawn in
 * the theme's reverse on-background color and bold body style. Click, enabled state, colors and
 * label come from parameters, which default to primary colors, the next-button string and enabled.
 */
package sc.luup.luup_android.ui.check_list.compose.content.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonColors
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Only onClick is required. isEnabled goes straight to the button's enabled flag, and textResId
 * must name a string resource because it is resolved with stringResource.
 */
@Composable
fun CheckListNextButton(
    modifier: Modifier = Modifier,
    colors: LuupButtonColors = LuupButtonDefaults.buttonColorsPrimary(),
    @StringRes textResId: Int = R.string.check_list_next_button,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    // The caller's modifier sizes and places the wrapping Box, while the button always fills that
    // Box's width.
    Box(modifier = modifier) {
        LuupButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            enabled = isEnabled,
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = colors,
            shape = RoundedCornerShape(4.dp),
        ) {
            Text(
                text = stringResource(id = textResId),
                color = LuupTheme.colorToken.onBackgroundReverse,
                style = LuupTheme.typography.bodyBold,
            )
        }
    }
}

/**
 * Renders the button with all defaults under a Japanese locale.
 */
@Preview(locale = "ja")
@Composable
private fun CheckListNextButtonPreview() {
    LuupTheme {
        CheckListNextButton(
            onClick = {}
        )
    }
}
