/*
 * Increments the Int state by one every 333 ms (0x14d). The first increment comes only after one
 * full interval.
 */
package app.ui.textfield

import androidx.compose.runtime.MutableState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PeriodicIncrementJob(private val state: MutableState<Int>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(0x14d.toDuration(DurationUnit.MILLISECONDS))
        // The loop has no exit. It ends only when the coroutine is cancelled, at one of its
        // delays.
        while (true) {
            val nextValue = this.state.value + 1
            this.state.value = nextValue
            delay(0x14d.toDuration(DurationUnit.MILLISECONDS))
        }
    }
}
