/*
 * Draws the bottom sheet drag handle as a light grey rounded bar, 35 dp wide and 5 dp tall, at the
 * top-left corner of the canvas.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Bottom Sheet Drag Handle 을 그리는 drawer */
internal object BottomSheetHandleDrawer : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val color = Color(0xFFE8E8E8)
        // Dp sizes are turned into pixels with the DrawScope's own density, so the bar has the
        // same physical size on any screen. Nothing here centres it, so its position depends on
        // where the caller's scope places it.
        canvas.drawRoundRect(
            color = color,
            topLeft = Offset.Companion.Zero,
            size = with(canvas) { Size(width = 35.dp.toPx(), height = 5.dp.toPx()) },
            cornerRadius = with(canvas) { CornerRadius(x = 10.dp.toPx(), y = 10.dp.toPx()) },
        )
    }
}
