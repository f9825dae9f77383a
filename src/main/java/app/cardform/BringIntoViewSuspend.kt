/*
 * A suspend function object that, only when the shared focus flag is true, waits 200 ms, asks the
 * requester to bring its target into view, and logs the call. The flag is read once on entry, so
 * losing focus during the delay does not cancel the request.
 */
package app.cardform

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.Logger2

class BringIntoViewSuspend(
    private val isFocused: MutableState<Boolean>,
    private val viewRequester: BringIntoViewRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isFocused.value) {
            delay(200L)
            viewRequester.bringIntoView()
            Logger2.instance.log("ExpiryDateEditTextView. viewRequester.bringIntoView() called")
        }
    }
}
