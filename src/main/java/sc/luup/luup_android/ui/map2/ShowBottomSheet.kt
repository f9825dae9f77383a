/*
 * Shows the given bottom sheet type by passing it straight to show.
 */
package sc.luup.luup_android.ui.map2

private suspend fun Map2ViewModel.BottomSheetHandler.showBottomSheet(type: BottomSheetType) {
    show(type)
}
