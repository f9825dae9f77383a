/*
 * Dismisses the dialog and hides the reservation bottom button, then after a pause clears the
 * sheet history and hides the sheet.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.delay

internal suspend fun Map2ViewModel.DialogActionHandler.onPrimaryButtonClick(model: Map2ViewModel) {
    dismissDialog()
    model._reservationBottomSheetUiState.hideBottomButton()
    delay(500)
    model.bottomSheetHandler.apply {
        clearHistory()
        hide()
    }
}
