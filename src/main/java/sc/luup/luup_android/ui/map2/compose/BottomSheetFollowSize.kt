/*
 * Holds four integer size values; as a data class, equality compares all four.
 */
package sc.luup.luup_android.ui.map2.compose

internal data class BottomSheetFollowSize(
    val maxWidth: Int,
    val maxHeight: Int,
    val placeableWidth: Int,
    val placeableHeight: Int,
)
