/*
 * Hides the keyboard in timed steps: waits 200 ms, captures through the holder, clears focus,
 * waits another 200 ms, then releases and hides the keyboard.
 */
package app.ui.state

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ui.focus.FocusManager
import app.ui.focus.FocusRequesterHolder
import kotlinx.coroutines.delay

internal suspend fun keyboardHide(
    onHide: FocusRequesterHolder,
    focusManager: FocusManager,
    keyboard: SoftwareKeyboardController?
) {
    delay(200)
    onHide.capture()
    focusManager.clearFocus()
    delay(200)
    onHide.release()
    // With a null controller, only the focus steps run.
    keyboard?.hide()
}
