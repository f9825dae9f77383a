/*
 * Gives the drag delta source a mode-0 MultiActionLambda bound to the swipe scope and the drag
 * state.
 */
package app.ui5

class ProcessInputCoroutine(
    private val inputState: DragDeltaSource,
    private val gesture: DragState
) {
    suspend operator fun invoke(scope: SwipeState) {
        val handlerWrapper = MultiActionLambda(0, scope, gesture)
        inputState.invoke(handlerWrapper)
    }
}
