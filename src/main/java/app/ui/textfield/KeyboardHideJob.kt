/*
 * Sets the layout width from the number of digits entered. After 200 ms it either focuses the
 * field and shows the keyboard while input is incomplete, or releases focus and hides the keyboard
 * once input is complete.
 */
package app.ui.textfield

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class KeyboardHideJob(private val inputState: LiabilityInsuranceUiState, private val callbacks: FocusRequester, private val keyboardController: SoftwareKeyboardController?, private val focusManager: FocusManager, private val layoutState: MutableIntState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The width is 54 per digit, so 3 digits give 162.
        layoutState.intValue = inputState.inputDigits.length * 54
        if (!inputState.complete) {
            delay(200L)
            callbacks.requestFocus()
            keyboardController?.show()
            // This return keeps an incomplete input from falling through to the hide path.
            return
        }
        delay(200L)
        callbacks.freeFocus()
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
