/*
 * Bundles the nearby-port sheet's click callbacks, each defaulting to a no-op.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Port

data class NearByPortBottomSheetActions(
    val onMapLinkClick: () -> Unit = {},
    val onPortLinkClick: (Port) -> Unit = {},
)
