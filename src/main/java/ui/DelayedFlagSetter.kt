/*
 * Returns a block that waits one second, then sets the flag true, but only if it was still false.
 */
package ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun DelayedFlagSetter(flag: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (!flag.value) {
        delay(1000L)
        flag.value = true
    }
}
