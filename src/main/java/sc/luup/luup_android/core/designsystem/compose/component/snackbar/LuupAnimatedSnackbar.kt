/*
 * Shows a Material snackbar that slides down into place when show turns true, stays for three
 * seconds, then slides back up past the top edge and reports dismissal. The caller's show flag
 * drives a LaunchedEffect that toggles internal visibility. Visibility alone sets the animated
 * vertical offset. A quick upward drag hides it early through the same hide, wait, callback
 * sequence, so onDismiss runs only after the slide-out duration has passed.
 */
package sc.luup.luup_android.core.designsystem.compose.component.snackbar

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import kotlin.math.min

/**
 * Used both as the slide tween length and as the wait before onDismiss, so the callback comes
 * after the slide-out has finished.
 */
private const val ANIMATION_MILLIS = 300L

private const val DISPLAY_MILLIS = 3_000L

/**
 * Measured in pixels for a single drag event, and negative because upward movement reports
 * negative deltas.
 */
private const val SWIPE_UP_THRESHOLD = -45F

/** 지정된 컨텐츠를 포함하는 애니메이션 스낵바를 렌더링합니다. */
@Composable
fun LuupAnimatedSnackbar(
    modifier: Modifier = Modifier,
    show: Boolean,
    negativePadding: Int,
    onDismiss: (() -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
    actionOnNewLine: Boolean = false,
    contentColor: Color = LuupTheme.colorToken.onBackgroundPrimary,
    content: @Composable () -> Unit,
) {
    // Kept apart from show so the snackbar can animate out before the caller is told to drop it.
    var visibility by remember { mutableStateOf(false) }
    var offset by remember { mutableFloatStateOf(0F) }

    val coroutineScope = rememberCoroutineScope()

    // The hidden target is -|negativePadding| - 80, so a negativePadding of 20 or -20 gives
    // -100.dp, which places the snackbar above its resting spot.
    val offsetY by animateDpAsState(
        targetValue = if (visibility) 0.dp else (((min(negativePadding, negativePadding * -1)) - 80).dp),
        animationSpec = tween(ANIMATION_MILLIS.toInt()),
        label = "",
    )

    // Changing show cancels the running effect, so showing it again restarts the three-second
    // timer.
    LaunchedEffect(show) {
        if (show) {
            visibility = true
            delay(DISPLAY_MILLIS)
            visibility = false
            delay(ANIMATION_MILLIS)
            onDismiss?.invoke()
        } else if (visibility) {
            visibility = false
            delay(ANIMATION_MILLIS)
            onDismiss?.invoke()
        }
    }

    // it is the delta of one drag event, not a running total, so the snackbar is dismissed only
    // when a single movement goes more than 45 pixels upward. The visibility check keeps later
    // events from launching more dismissals.
    val draggableState = rememberDraggableState {
        offset = it

        if (offset < SWIPE_UP_THRESHOLD && visibility) {
            coroutineScope.launch {
                visibility = false
                delay(ANIMATION_MILLIS)
                onDismiss?.invoke()
            }
        }
    }

    Snackbar(
        modifier = modifier
            .offset(y = offsetY)
            .draggable(
                state = draggableState,
                orientation = Orientation.Vertical,
            ),
        action = action,
        actionOnNewLine = actionOnNewLine,
        shape = RoundedCornerShape(10.dp),
        backgroundColor = LuupTheme.colorToken.backgroundPrimary,
        contentColor = contentColor,
        content = content,
    )
}
