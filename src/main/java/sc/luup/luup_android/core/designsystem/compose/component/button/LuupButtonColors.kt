package sc.luup.luup_android.core.designsystem.compose.component.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import sc.luup.luup_android.core.designsystem.compose.theme.stateColor

/**
 * Colours of a LuupButton. A disabled button shows its resting colours at the disabled alpha.
 */
@Immutable
data class LuupButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val pressedContainerColor: Color,
    val pressedContentColor: Color,
) {
    @Composable
    internal fun containerColor(enabled: Boolean): State<Color> = stateColor(enabled, containerColor)

    @Composable
    internal fun contentColor(enabled: Boolean): State<Color> = stateColor(enabled, contentColor)
}
