package app.profile

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

/**
 * After a short delay, requests focus and shows the software keyboard.
 */
class DelayedKeyboardHide(
    private val focusManager: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
) {
        suspend fun execute() {
            // Cancelling the calling coroutine during this wait skips both the focus request and
            // the keyboard show.
            delay(200L)
            focusManager.requestFocus()
            keyboardController?.show()
        }

}
