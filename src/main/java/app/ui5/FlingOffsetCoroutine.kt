/*
 * Packs the horizontal and vertical fling velocities into one value and passes it, along with the
 * scroll state's drag state, to a_2.a.
 */
package app.ui5

import androidx.compose.foundation.gestures.a_2
import app.util.packing.FloatPacking
import kotlinx.coroutines.CoroutineScope

class FlingOffsetCoroutine(
    private val state: ScrollState,
    private val velocityX: Float,
    private val velocityY: Float
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val f0 = state.dragState
        val velocity = FloatPacking.pack(velocityX, velocityY)
        a_2.a(f0, velocity)
    }
}
