/*
 * Suspending step that, when the visible flag is true, waits 200 ms, asks the requester to bring
 * its target into view, and logs.
 */
package app.cardform

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import logging.Logger2

suspend fun CvcFocusAction(
    visibleState: MutableState<Boolean>,
    viewRequester: BringIntoViewRequester
) {
    val value = visibleState.value
    if (value) {
        delay(200)
        // Passing null asks Compose to bring the whole bounds of the attached element into view.
        viewRequester.bringIntoView(null)
        Logger2.instance.log("CvcEditTextView. viewRequester.bringIntoView() called")
    }
}
