/*
 * Suspending step that runs only when a card number view is held in the state. It calls the focus
 * requester's c, waits 200 ms, then calls its b and logs.
 */
package app.cardform

import androidx.compose.runtime.MutableState
import focus.FieldFocusAndView
import com.stripe.android.view.CardNumberEditText
import kotlinx.coroutines.delay
import logging.Logger2

suspend fun CardNumberFocusAction(
    state: FieldFocusAndView,
    cardNumberState: MutableState<CardNumberEditText?>
) {
    val editText = cardNumberState.value
    if (editText != null) {
        state.focusRequester.c()
        // The delay is cancellable, so if the coroutine is cancelled during the wait, b is never
        // called.
        delay(200)
        state.focusRequester.b()
        Logger2.instance.log("CardNumberEditTextView. requestFocus() called")
    }
}
