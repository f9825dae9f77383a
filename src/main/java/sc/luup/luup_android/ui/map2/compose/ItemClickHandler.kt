/*
 * Adapts RideSupportBottomSheetActions.onItemClick into a plain function, passing every item
 * through unchanged.
 */
package sc.luup.luup_android.ui.map2.compose

internal class ItemClickHandler(
    private val rideSupportBottomSheetActions: RideSupportBottomSheetActions,
) : (RideSupportBottomSheetItem) -> Unit {

    override fun invoke(item: RideSupportBottomSheetItem) {
        rideSupportBottomSheetActions.onItemClick(item)
    }
}
