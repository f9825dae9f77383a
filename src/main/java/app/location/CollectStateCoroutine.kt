package app.location

import androidx.compose.runtime.snapshotFlow
import app.ride.flow.DispatchingCollector

// Collects snapshots of the map UI state with a collector bound to the bottom sheet controller.
class CollectStateCoroutine(
    private val viewModel: Map2ViewModel,
    private val stateHolder: BottomSheetController
) {
    /**
     * snapshotFlow emits only when the read state changes; collection runs until the caller is
     * cancelled.
     */
    suspend fun run(){
        // Action 0 reads the current map UI state.
        snapshotFlow(
            ViewModelAction(viewModel, 0)
        ).collect(
            DispatchingCollector(15, stateHolder, viewModel)
        )
    }
}
