/*
 * Returns a coroutine body that shakes the pager back and forth by 30 pixels when animate is true
 * and does nothing otherwise. The cycle is a -30 scroll with shakeLeft, a one-second pause and a
 * +30 scroll with shakeRight. Each animateScrollBy suspends until its animation ends.
 */
package app.gallery

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun ShakeAnimationJob(
    animate: Boolean,
    scrollState: PagerState,
    shakeRight: AnimationSpec<Float>,
    shakeLeft: AnimationSpec<Float>,
): suspend CoroutineScope.() -> Unit = {
    if (animate) {
        // Initial delay before first shake
        delay(1000)

        // The first shift goes right, so every loop pass starts by undoing it.
        scrollState.animateScrollBy(30f, shakeRight)
        // A one-millisecond yield separates the right shift from the next left shift.
        delay(1)

        // Keep shaking forever with pauses between each shake
        while (true) {
            // Reverses the previous +30, so each pair nets zero offset when the pager can move the
            // full 30 both ways.
            scrollState.animateScrollBy(-30f, shakeLeft)
            delay(1000) // Pause between shakes
            scrollState.animateScrollBy(30f, shakeRight)
            delay(1)
        }
    }
}
