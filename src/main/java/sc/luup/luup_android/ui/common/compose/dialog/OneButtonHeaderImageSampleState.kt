/*
 * Supplies fixed values for the header-image one-button dialog: a drawable, resource-based title,
 * description and button text, a purpose type and the repeatedly flag, for the sample composable
 * to render.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString

class OneButtonHeaderImageSampleState : LuupDialogUiState.OneButtonLayout.HeaderImage {
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.ParkOutsidePort
    override val image = AdaptiveImage(R.drawable.ic_port_warning)
    override val title = AdaptiveString(R.string.outside_port_title)
    /**
     * Unlike the other texts, the description passes an extra value along with its string
     * resource.
     */
    override val description = AdaptiveString(R.string.outside_port_description, "8500")
    override val generalButtonText = AdaptiveString(R.string.common_close)
    override val repeatedly = true
}
