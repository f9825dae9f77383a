/*
 * Exposes the current color tokens and typography by reading composition locals, so each caller
 * gets whatever the nearest enclosing provider supplies.
 */
package sc.luup.luup_android.core.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object LuupTheme {
    val colorToken: LuupColorToken
        @Composable
        @ReadOnlyComposable
        get() = LocalLuupColorToken.current

    val typography: LuupTypography
        @Composable
        @ReadOnlyComposable get() = LocalLuupTypography.current
}
