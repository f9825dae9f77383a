/*
 * Checkbox colours taken from the theme's tokens.
 */
package sc.luup.luup_android.core.designsystem.compose.component

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

object LuupCheckboxDefaults {

    /**
     * Sets the checked box, unchecked border and checkmark colours. Disabled colours keep
     * Material3's defaults. This must be called in composition because it reads LuupTheme.
     */
    @Composable
    fun colors(): CheckboxColors = CheckboxDefaults.colors(
        checkedColor = LuupTheme.colorToken.themeTheme,
        uncheckedColor = LuupTheme.colorToken.onBackgroundTertiary,
        checkmarkColor = LuupTheme.colorToken.accentWhite,
    )
}
