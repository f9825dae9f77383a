/*
 * Runs a fling from a packed velocity. It derives the vector with a flag chosen by drag
 * orientation, then sends it through the overscroll strategy if there is one and the content can
 * scroll either way; otherwise it goes straight to FlingVelocityBlock.
 */
package app.ui5

import app.ui.unit.VelocityOps
import kotlinx.coroutines.CoroutineScope

class FlingVelocityCoroutine(
    private val state: ScrollState,
    private val velocity: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val f0 = state.dragState
        val type = f0.orientation
        
        val offsetVec = if (type == FeedbackContent.Horizontal) {
            VelocityOps.copy(velocity, 0.0f, 0.0f, 1)
        } else {
            VelocityOps.copy(velocity, 0.0f, 0.0f, 2)
        }
        
        val d0 = FlingVelocityBlock(f0, null)
        
        val strategy = f0.overscroll
        if (strategy != null && (f0.scrollable.canScrollForward() || f0.scrollable.canScrollBackward())) {
            strategy.applyToFling(offsetVec, d0)
        } else {
            d0.invoke(offsetVec)
        }
    }
}
