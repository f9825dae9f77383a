/*
 * Material3 radio button drawn in the theme's selected and unselected colours.
 */
package sc.luup.luup_android.core.designsystem.compose.component

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * A null onClick leaves the button without click handling of its own, so a surrounding row can
 * take the tap.
 */
@Composable
fun LuupRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Only the selected and unselected colours are set here; disabled colours keep Material3's
    // defaults.
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        colors = RadioButtonDefaults.colors(
            selectedColor = LuupTheme.colorToken.themeTheme,
            unselectedColor = LuupTheme.colorToken.onBackgroundTertiary,
        ),
    )
}
