/*
 * Wraps the design-system floating button as a small, circle-clipped button with debug colors and
 * an 8 dp elevation, with its content supplied by the caller's icon slot. The preview renders it
 * inside a Surface with a bike icon under a Japanese locale.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsBike
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.FloatingLuupButton

@Composable
fun DebugFloatingButton(
    modifier: Modifier,
    onClick: () -> Unit,
    icon: @Composable RowScope.() -> Unit,
) {
    FloatingLuupButton(
        onClick = onClick,
        modifier = modifier.clip(CircleShape),
        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertySmall(),
        colors = LuupButtonDefaults.floatingButtonColorsDebug(),
        elevation = 8.dp,
        content = { icon() },
    )
}

@Preview(locale = "ja")
@Composable
private fun DebugFloatingButtonPreview() {
    Surface {
        DebugFloatingButton(
            modifier = Modifier,
            onClick = { },
            icon = {
                Icon(
                    imageVector = Icons.Filled.DirectionsBike,
                    contentDescription = "Bike"
                )
            }
        )
    }
}
