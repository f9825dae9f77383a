/*
 * Watches the bottom-sheet presenter's state flow and reacts only to a captured photo. On a
 * captured photo it dismisses the sheet and clears the queued port images for that state's owner.
 * Waiting, in-progress and null states do nothing, and collection runs for as long as the flow
 * keeps emitting.
 */
package app.location

import kotlinx.coroutines.CoroutineScope

class CollectFlowSeven(
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = viewModel.brarobexModalBottomSheetPresenter.stateFlow
        with(stateFlow) {
            collect { state ->
                when (state) {
                    is BrarobexModalBottomSheetState.BrarobexWaiting -> {
                    }
                    is BrarobexModalBottomSheetState.BrarobexInProgress -> {
                    }
                    is BrarobexModalBottomSheetState.BrarobexPhotoCaptured -> {
                        // Dismissal happens first, then images are cleared by ownerPortMasterId,
                        // the owner id carried in the captured state.
                        viewModel.brarobexModalBottomSheetPresenter.dismiss()
                        viewModel.queueViewModel.clearPortImages(
                            portOwnerString = state.ownerPortMasterId,
                        )
                    }
                    null -> {
                    }
                }
            }
        }
    }
}
