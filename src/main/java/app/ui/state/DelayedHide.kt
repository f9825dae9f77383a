/*
 * After a 200 ms pause, releases the holder only when not forced and the toggle is off.
 */
package app.ui.state

import androidx.compose.runtime.MutableState
import app.ui.focus.FocusRequesterHolder
import kotlinx.coroutines.delay

internal suspend fun delayedHide(
    force: Boolean,
    clickState: MutableState<ToggleState>,
    onHide: FocusRequesterHolder
) {
    delay(200)
    // The MutableState is read after the delay, so the check sees the toggle value current at that
    // moment.
    if (!force && !clickState.value.isOn) {
        onHide.release()
    }
}
