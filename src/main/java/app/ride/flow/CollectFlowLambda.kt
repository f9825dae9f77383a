/*
 * Keeps a text input session in step with a Compose state: snapshotFlow re-reads the state and
 * emits when it changes, and ValueCollector case 0 starts or ends the session for each emitted
 * value.
 */
package app.ride.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import app.selection.SelectionManager
import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda(
    private val state: TextEditState,
    private val stateFlow: MutableState<*>,
    private val session: TextInputService,
    private val selection: SelectionManager,
    private val layout: ImeOptions
) {

    suspend fun collect(scope: CoroutineScope) {
        try {
            val flow = snapshotFlow { stateFlow.value }
            val collector = ValueCollector(state, session, selection, layout, 0)
            flow.collect(collector)
        } finally {
            // snapshotFlow never completes on its own, so this runs when the collection is
            // cancelled or fails.
            FeedbackAnswer.endSession(state)
        }
    }
}
