/*
 * Wraps the Material 3 Checkbox so callers get LuupCheckboxDefaults colors by default, passing
 * every argument through unchanged. Two previews render it inside LuupTheme, one unchecked and one
 * checked.
 */
package sc.luup.luup_android.core.designsystem.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * If onCheckedChange is null, the Material Checkbox does not respond to taps itself and relies on
 * a parent to change the state. The default interactionSource is remembered per call site, so it
 * survives recomposition.
 */
@Composable
fun LuupCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = LuupCheckboxDefaults.colors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
    )
}

@Preview(name = "LuupCheckbox unchecked")
@Composable
fun LuupCheckboxPreviewUnchecked() {
    LuupTheme {
        // A non-null empty lambda keeps the preview in its interactive, enabled look.
        LuupCheckbox(checked = false, onCheckedChange = {})
    }
}

@Preview(name = "LuupCheckbox checked")
@Composable
fun LuupCheckboxPreviewChecked() {
    LuupTheme {
        LuupCheckbox(checked = true, onCheckedChange = {})
    }
}
