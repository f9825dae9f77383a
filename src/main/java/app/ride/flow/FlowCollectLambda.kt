/*
 * Installs a tap detector on a pointer input scope and routes each tap to a DispatchLambda built
 * from the state holder and callback; the call suspends while detection runs.
 */
package app.ride.flow

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.dispatch.DispatchLambda

class FlowCollectLambda(
    private val stateHolder: MutableState<*>,
    private val block: (Any?) -> Unit
) {
    suspend operator fun invoke(events: PointerInputScope) {
        val dispatch = DispatchLambda(10, stateHolder, block)
        events.detectTapGestures(onTap = dispatch)
    }
}
