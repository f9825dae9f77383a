/*
 * Hides the flag at once, then calls onComplete after 300 ms; cancelling during the delay skips
 * onComplete.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** flagHide: coroutine body. visible.value=false; delay(300ms); onComplete?.invoke(). */
suspend fun flagHide(
    onComplete: (() -> Unit)?,
    visible: MutableState<Boolean>,
) {
    visible.value = false
    delay(300L)
    onComplete?.invoke()
}
