package sc.luup.luup_android.ui.map2.compose

/**
 * Pair of integer coordinates; as a data class, equal axis values make equal
 * instances.
 */
internal data class BottomSheetFollowPosition(
    val axisX: Int,
    val axisY: Int,
)
