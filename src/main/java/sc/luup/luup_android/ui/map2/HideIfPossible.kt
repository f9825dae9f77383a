/*
 * Hides the sheet and clears its history, unless a sheet must stay visible.
 */
package sc.luup.luup_android.ui.map2

private suspend fun Map2ViewModel.BottomSheetHandler.hideIfPossible() {
    if (history.hasAlwaysVisibleBottomSheet) return
    hide()
    history.clear()
}
