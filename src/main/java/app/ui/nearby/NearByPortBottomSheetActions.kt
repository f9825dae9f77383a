/*
 * Groups two click callbacks: one with no argument and one taking a Port2.
 */
package app.ui.nearby

import app.model.Port2

data class NearByPortBottomSheetActions(
    val onMapLinkClick: () -> Unit,
    val onPortLinkClick: (Port2) -> Unit,
)
