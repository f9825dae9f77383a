package sc.luup.luup_android.ui.map2.compose

/**
 * File-private pair of integer coordinates; as a data class, equal axis values make equal
 * instances.
 */
private data class BottomSheetFollowPosition(
    val axisX: Int,
    val axisY: Int,
)
