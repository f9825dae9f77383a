/*
 * Shows the reservation sheet's recorded resume type after a short pause.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.delay

internal class TryResumeBottomSheet(
    private val viewModel: Map2ViewModel,
) {
    suspend fun run() {
        // 少し待ってから、再開用のボトムシートを表示する。
        delay(200)
        // Nothing is shown when no resume type is set.
        viewModel._reservationBottomSheetUiState.bottomSheetTypeForResume?.let { viewModel.bottomSheetHandler.show(it) }
    }
}
