/*
 * Runs the given action once after suspending for one second.
 */
package app.nfc

import kotlinx.coroutines.delay

class DelayedAction(private val action: () -> Unit) {
    suspend fun execute() {
        delay(1000L)
        action()
    }
}
