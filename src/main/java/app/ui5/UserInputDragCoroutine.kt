/*
 * Scrolls the scroll state's drag state as user input, using a DragPosition built from the packed
 * position as the body.
 */
package app.ui5

import app.ui.input.ReservationStateFilter
import kotlinx.coroutines.CoroutineScope

class UserInputDragCoroutine(
    private val state: ScrollState,
    private val position: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val f0 = state.dragState
        val reason = ReservationStateFilter.UserInput
        val u0 = DragPosition(position, null)
        f0.scroll(reason, u0)
    }
}
