/*
 * Keyboard action callback that ends editing: it releases the requester's focus, hides the
 * software keyboard if there is a controller, and then clears focus from the whole screen.
 */
package app.profile

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Keyboard "done" action: frees the requester's focus, hides the software keyboard
 * and clears focus.
 */
class KeyboardDoneAction(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Both branches run the same three steps in the same order, whatever the kind.
        when (kind) {
            0 -> {
                // Focus is freed before clearFocus so that a field that captured focus no longer
                // holds it when focus is cleared.
                focusRequester.freeFocus()
                // A null controller means there is no keyboard to hide, so this step is skipped.
                keyboardController?.hide()
                focusManager.clearFocus()
            }
            else -> {
                focusRequester.freeFocus()
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        }
    }
}
