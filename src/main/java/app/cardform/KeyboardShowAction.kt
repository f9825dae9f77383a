/*
 * Suspending step that waits 200 ms when focusedState is true and always brings the requester's
 * target into view. If hasFocusState was set, it also clears that flag and shows the software
 * keyboard, so the flag works as a one-shot request.
 */
package app.cardform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import focus.FieldFocusAndView
import kotlinx.coroutines.delay
import logging.Logger2

suspend fun KeyboardShowAction(
    focusedState: MutableState<Boolean>,
    viewRequester: FieldFocusAndView,
    keyboardController: SoftwareKeyboardController?,
    hasFocusState: MutableState<Boolean>
) {
    val value = focusedState.value
    if (value) {
        delay(200)
        val hasFocus = hasFocusState.value
        if (hasFocus) {
            // The flag is cleared before showing, so a later run only scrolls and does not reopen
            // the keyboard.
            hasFocusState.value = false
            viewRequester.viewRequester.bringIntoView(null)
            // With a null controller, only the scroll happens.
            keyboardController?.show()
            Logger2.instance.log("CardNumberEditTextView. keyboardController?.show() called")
        } else {
            viewRequester.viewRequester.bringIntoView(null)
            Logger2.instance.log("CardNumberEditTextView. viewRequester.bringIntoView() called")
        }
    }
}
