/*
 * Bundles three bottom sheet callbacks, each a no-op by default.
 */
package sc.luup.luup_android.ui.map2.compose

data class CurrentPortBottomSheetActions(
    val onSetAsReturnPortClick: () -> Unit = {},
    val onPortLinkClick: () -> Unit = {},
    val onHeightShrunk: () -> Unit = {},
)
