/*
 * Waits one second, then runs action unless the coroutine is cancelled first.
 */
package app.ui.components5

import kotlinx.coroutines.delay

internal suspend fun DelayedActionEffect(action: () -> Unit) {
    delay(1000)
    action()
}
