/*
 * Keeps content pinned just above a bottom sheet's top edge and aligned to the right edge. A
 * launched effect copies the sheet's settled offset into a float state. A custom layout reads that
 * state during placement, so each new offset moves the content without measuring it again. The
 * vertical position subtracts the content height and a one-time bottom overflow, and never goes
 * above minAxisY.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import sc.luup.luup_android.ui.common.compose.isHidden
import sc.luup.luup_android.ui.common.compose.isPartiallyExpanded

@Composable
fun BottomSheetFollowView(
    minAxisY: Int,
    bottomSheetState: SheetState,
    content: @Composable () -> Unit,
) {
    // sheet 最大偏移量高度
    var maxBottomSheetOffset: Float
    // y 轴坠底的padding，这里理论上会出现在 sheet 是PartialExpanded状态
    var paddingBottom = remember {
        0f
    }
    // Holds the sheet's top offset in pixels. Reading it inside the placement lambda makes that
    // placement run again whenever the value changes.
    val state = remember { mutableFloatStateOf(0f) }
    // Offset is read only when the settled value changes, not on each drag frame. requireOffset
    // throws if the sheet has no offset yet (an effect run before its first layout): read it again
    // on the next frame.
    LaunchedEffect(bottomSheetState.currentValue) {
        while (runCatching { state.floatValue = bottomSheetState.requireOffset() }.isFailure) withFrameNanos { }
    }
    BottomSheetFollowLayout(calcPosition = {
        val axisX = (it.maxWidth - it.placeableWidth)
        if (bottomSheetState.currentValue.isHidden()
            && bottomSheetState.targetValue.isPartiallyExpanded()
            && it.maxHeight < state.floatValue
            && paddingBottom == 0f
        ) {
            // This runs only while the sheet moves from hidden to partially expanded, and only
            // while no padding is stored yet. If the offset is 2000 and the layout height is 1800,
            // paddingBottom becomes 200, so the content lands as if the sheet top were at 1800.
            maxBottomSheetOffset = state.floatValue
            paddingBottom = maxBottomSheetOffset - it.maxHeight
        }
        val axisY =
            (state.floatValue - it.placeableHeight - paddingBottom).coerceAtLeast(minAxisY.toFloat())
        BottomSheetFollowPosition(axisX = axisX.toInt(), axisY = axisY.toInt())
    }, content = { content() })
}

// Fills the available space and places each child where calcPosition says
@Composable
private fun BottomSheetFollowLayout(
    calcPosition: (BottomSheetFollowSize) -> BottomSheetFollowPosition,
    content: @Composable () -> Unit,
) {
    // The policy is rebuilt whenever a different calcPosition instance is passed in.
    val measurePolicy = remember(calcPosition) {
        MeasurePolicy { measures, constraints ->
            val placeables = measures.map { it.measure(constraints) }
            // Every child gets the parent's full constraints, and the layout fills the maximum
            // size.
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeables.forEach { placeable ->
                    val position = calcPosition(
                        BottomSheetFollowSize(
                            constraints.maxWidth,
                            constraints.maxHeight,
                            placeable.width,
                            placeable.height,
                        )
                    )
                    // In right-to-left layouts, placeRelative mirrors x.
                    placeable.placeRelative(position.axisX, position.axisY)
                }
            }
        }
    }
    Layout(content = content, measurePolicy = measurePolicy)
}
