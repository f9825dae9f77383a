/*
 * Increments a shared counter about three times a second until its coroutine is cancelled.
 */
package app.pin

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class CounterTickJob(private val counter: MutableIntState) {
    suspend fun run() { while (true) { delay(333.milliseconds); counter.intValue += 1 } }
}
