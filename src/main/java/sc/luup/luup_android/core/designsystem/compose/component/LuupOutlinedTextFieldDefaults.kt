/*
 * Supplies the shape and colors for outlined text fields from LuupTheme color tokens. Both members
 * are @Composable, so they are read during composition, where LuupTheme.colorToken is available.
 */
package sc.luup.luup_android.core.designsystem.compose.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Immutable
object LuupOutlinedTextFieldDefaults {
    /**
     * The getter builds a new 10.dp rounded shape on each read instead of storing one.
     */
    val shape: Shape
        @Composable
        get() = RoundedCornerShape(10.dp)

    /**
     * Text and container colors stay the same for the focused, unfocused and error states.
     * Disabled states use the same token at 0.3 alpha, so disabled text is onBackgroundPrimary at
     * 30% opacity. The unfocused border is transparent, so an outline appears only on focus
     * (accentGreen) or error (accentRed). The error cursor stays green.
     */
    @Composable
    fun colors(): TextFieldColors =
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = LuupTheme.colorToken.onBackgroundPrimary,
            unfocusedTextColor = LuupTheme.colorToken.onBackgroundPrimary,
            disabledTextColor = LuupTheme.colorToken.onBackgroundPrimary.copy(alpha = 0.3f),
            errorTextColor = LuupTheme.colorToken.onBackgroundPrimary,
            focusedContainerColor = LuupTheme.colorToken.backgroundPrimary,
            unfocusedContainerColor = LuupTheme.colorToken.backgroundPrimary,
            disabledContainerColor = LuupTheme.colorToken.backgroundPrimary.copy(alpha = 0.3f),
            errorContainerColor = LuupTheme.colorToken.backgroundPrimary,
            errorCursorColor = LuupTheme.colorToken.accentGreen,
            focusedBorderColor = LuupTheme.colorToken.accentGreen,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = LuupTheme.colorToken.outlinePrimary.copy(alpha = 0.3f),
            errorBorderColor = LuupTheme.colorToken.accentRed,
        )
}
