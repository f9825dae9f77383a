/*
 * Layout modifier node that measures its child and asks anchorsProvider for anchors and a target,
 * based on the measured size and constraints. It pushes changed anchors into anchorState and then
 * places the child at its own size. When the anchors change, it either snaps through a kind-0
 * DispatchLambda while holding the SwipeWidget mutex, or it records the target for later.
 * hasLaidOut limits lookahead passes to one anchor update per attachment.
 */
package anchoreddraggable

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.api.ImageSource
import app.dialog.ComposeLambdaDispatcher

class AnchoredDraggableNode : Modifier.Node(), LayoutModifierNode {
    var anchorsProvider: Function2<IntSize, Constraints, Any?>? = null
    var anchorState: ImageSource? = null
    var scope: app.ui5.Z_2? = null
    var hasLaidOut = false

    override fun onDetach() {
        hasLaidOut = false
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Main passes always recompute anchors; lookahead passes do so only until the first one
        // has run.
        if (!isLookingAhead || !hasLaidOut) {
            // anchorsProvider and anchorState must be set before the first measure, and the result
            // must be a Pair whose first is a MapDraggableAnchors, or this throws.
            val pair = anchorsProvider!!.invoke(IntSize(placeable.width, placeable.height), constraints) as Pair<*, *>
            val state = anchorState!!
            val anchors = pair.first as MapDraggableAnchors<*>
            // Comparison goes through MapDraggableAnchors.equals, so a fresh instance with
            // identical positions does not reset state.
            if (state.currentAnchors() != anchors) {
                state.anchorsState.value = anchors
                val target = pair.second
                val dispatchLambda = DispatchLambda(0, state, target)
                val mutex = (state.swipeWidget as SwipeWidget).mutex
                // Snap only if the lock is free; otherwise remember the target.
                val locked = mutex.e()
                if (locked) {
                    try {
                        dispatchLambda.invoke()
                    } finally {
                        // The finally releases the mutex even if the snap throws.
                        mutex.f(null)
                    }
                }
                if (!locked) {
                    state.setDragTarget(target)
                }
            }
        }
        // Once true, the flag stays true until onDetach clears it.
        hasLaidOut = isLookingAhead || hasLaidOut
        return layout(
            placeable.width,
            placeable.height,
            placementBlock = ComposeLambdaDispatcher(this, this@AnchoredDraggableNode, placeable, 11)
        )
    }
}
