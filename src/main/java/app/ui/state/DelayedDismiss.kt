/*
 * After a 200 ms pause, releases the holder only when the call is not forced and the toggle is on.
 */
package app.ui.state

import app.ui.focus.FocusRequesterHolder
import kotlinx.coroutines.delay

internal suspend fun delayedDismiss(
    force: Boolean,
    clickState: ToggleState,
    onHide: FocusRequesterHolder
) {
    delay(200)
    if (!force && clickState.isOn) {
        onHide.release()
    }
}
