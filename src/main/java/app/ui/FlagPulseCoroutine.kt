package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** flagPulse: coroutine body. instant: show for 3000ms, hide, wait 300ms, onComplete. !instant: !visible return; hide, wait 300ms, onComplete. */
suspend fun flagPulse(
    instant: Boolean,
    onComplete: (() -> Unit)?,
    visible: MutableState<Boolean>,
) {
    if (instant) {
        visible.value = true
        // The flag stays visible for 3000 ms before hiding.
        delay(3000L)
        visible.value = false
        delay(300L)
        onComplete?.invoke()
    } else {
        // If the flag is already hidden, onComplete is never called.
        if (!visible.value) return
        visible.value = false
        delay(300L)
        onComplete?.invoke()
    }
}
