/*
 * Adds one to a shared counter every 333 ms, about three times a second, and never exits on its
 * own; only cancelling its coroutine stops it.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun CoroutineScope.ResendCounterTicker(
    resendSecondsRemaining: MutableState<Int>
) {
    while (true) {
        delay(333.milliseconds)
        resendSecondsRemaining.value = resendSecondsRemaining.value + 1
    }
}
