package app.ixvirix

/**
 * Actions for the end port suggestion bottom sheet.
 *
 * @param onSetAsReturnPortClick Callback when setting as return port.
 * @param onPortLinkClick Callback when the port link is clicked.
 */
data class EndIxviRixBottomSheetActions(
    val onSetAsReturnPortClick: () -> Unit,
    val onPortLinkClick: () -> Unit,
)
