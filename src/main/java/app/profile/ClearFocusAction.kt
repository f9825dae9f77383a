/*
 * Keyboard action callback: when the text field's IME action fires, it asks the stored
 * FocusRequester to move focus to its field, and every kind does the same.
 */
package app.profile

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

/**
 * Keyboard action that moves focus to the field behind [focusRequester].
 */
class ClearFocusAction(
    private val focusRequester: FocusRequester,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        when (kind) {
            0 -> focusRequester.requestFocus()
            1 -> focusRequester.requestFocus()
            else -> focusRequester.requestFocus()
        }
    }
}
