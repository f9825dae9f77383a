/*
 * Routes a bottom-sheet item event by its type. Plain items go to the wrapped actions'
 * onItemClick. ModalBottomSheet items are appended to the shared history list, then passed with
 * the coroutine scope and both MutableState holders to map2ContentUpdateModalBottomSheet.
 * HistoryDismissHandler later reads and shrinks the same history list.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetEventHandler(
    private val boxScope: BoxScope,
    private val history: MutableList<RideSupportBottomSheetItem.ModalBottomSheet>,
    private val scope: CoroutineScope,
    private val showSnackbarState: MutableState<Boolean>,
    private val rideSupportModalBottomSheetState: MutableState<RideSupportBottomSheetItem.ModalBottomSheet?>,
    private val rideSupportBottomSheetActions: RideSupportBottomSheetActions,
) : (RideSupportBottomSheetItem) -> Unit {

    override fun invoke(event: RideSupportBottomSheetItem) {
        when (val modalBottomSheet = event as? RideSupportBottomSheetItem.ModalBottomSheet) {
            null -> {
                rideSupportBottomSheetActions.onItemClick(event)
            }

            else -> {
                // The sheet is appended before the update runs, so the list's last entry is the
                // sheet being opened. HistoryDismissHandler later removes it from here.
                history.add(modalBottomSheet)
                map2ContentUpdateModalBottomSheet(
                    scope = scope,
                    showSnackbarState = showSnackbarState,
                    rideSupportModalBottomSheetState = rideSupportModalBottomSheetState,
                    modalBottomSheet = modalBottomSheet,
                )
            }
        }
    }
}
