/*
 * Handles the dismissal of a modal bottom sheet. It removes that sheet from the shared history,
 * then calls map2ContentUpdateModalBottomSheet with either null or the previous sheet.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class HistoryDismissHandler(
    private val history: MutableList<RideSupportBottomSheetItem.ModalBottomSheet>,
    private val scope: CoroutineScope,
    private val showSnackbarState: MutableState<Boolean>,
    private val rideSupportModalBottomSheetState: MutableState<RideSupportBottomSheetItem.ModalBottomSheet?>,
) : (RideSupportBottomSheetItem.ModalBottomSheet?) -> Unit {

    override fun invoke(modalBottomSheet: RideSupportBottomSheetItem.ModalBottomSheet?) {
        // A null sheet is ignored, so history stays untouched.
        val bottomSheet = modalBottomSheet ?: return
        // Only the first entry equal to the dismissed sheet is removed.
        history.remove(bottomSheet)

        // Close the sheet when no history is left, otherwise go back to the previous one
        if (history.isEmpty()) {
            map2ContentUpdateModalBottomSheet(
                scope = scope,
                showSnackbarState = showSnackbarState,
                rideSupportModalBottomSheetState = rideSupportModalBottomSheetState,
                modalBottomSheet = null,
            )
        } else {
            // The previous sheet is popped, not just read. With history [A, B], dismissing B
            // leaves [A], then A is removed and shown, which empties the list. Dismissing A later
            // finds nothing to remove and takes the empty branch.
            val message = history.removeLastOrNull() ?: return
            map2ContentUpdateModalBottomSheet(
                scope = scope,
                showSnackbarState = showSnackbarState,
                rideSupportModalBottomSheetState = rideSupportModalBottomSheetState,
                modalBottomSheet = message,
            )
        }
    }
}
