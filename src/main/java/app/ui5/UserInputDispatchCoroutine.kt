/*
 * Scrolls the scroll state's drag state as user input, using a TapPosition built from the packed
 * position as the scroll body.
 */
package app.ui5

import app.ui.input.ReservationStateFilter
import kotlinx.coroutines.CoroutineScope

class UserInputDispatchCoroutine(
    private val state: ScrollState,
    private val position: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val f0 = state.dragState
        val reason = ReservationStateFilter.UserInput
        val s0 = TapPosition(position, null)
        f0.scroll(reason, s0)
    }
}
