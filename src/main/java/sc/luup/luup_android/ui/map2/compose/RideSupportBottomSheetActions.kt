/*
 * Holds the sheet's click callback; by default every item click is ignored.
 */
package sc.luup.luup_android.ui.map2.compose

internal data class RideSupportBottomSheetActions(
    val onItemClick: (item: RideSupportBottomSheetItem) -> Unit = {},
)
