/*
 * Runs a CursorBlinkBlock over the ExpandState inside coroutineScope, suspending until the block
 * and its children finish.
 */
package app.ride.flow

import app.textinput.CursorBlinkBlock
import app.textinput.ExpandState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ClearStateLambda(
    private val state: ExpandState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        coroutineScope(CursorBlinkBlock(state))
    }
}
