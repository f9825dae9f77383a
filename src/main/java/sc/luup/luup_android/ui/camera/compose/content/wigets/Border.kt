/*
 * Draws one white corner mark from two bars, a horizontal one 57dp wide and 3dp high and a
 * vertical one 3dp wide and 57dp high.
 */
package sc.luup.luup_android.ui.camera.compose.content.wigets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF

private const val FRAME_BORDER_LENGTH = 57
private const val FRAME_BORDER_THICKNESS = 3

@Composable
fun FrameBorder(modifier: Modifier) {
    // Both bars get the caller's modifier ahead of their own size, so any alignment or offset it
    // carries applies to each bar; in a stacking parent they share an origin and form an L-shaped
    // corner.
    Box(modifier.size(FRAME_BORDER_LENGTH.dp, FRAME_BORDER_THICKNESS.dp).background(color = colorFFFFFFFF))
    Box(modifier.size(FRAME_BORDER_THICKNESS.dp, FRAME_BORDER_LENGTH.dp).background(color = colorFFFFFFFF))
}
