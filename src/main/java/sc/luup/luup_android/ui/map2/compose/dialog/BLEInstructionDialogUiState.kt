/*
 * Holds the state for a one-button dialog with a header image. By default it shows the
 * ic_cellphone_ble drawable at full width, plus a title, a body and a button using the common_next
 * string. The repeatedly flag defaults to false.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

data class BLEInstructionDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.BLEInstruction,
    override val image: AdaptiveImage = AdaptiveImage(
        R.drawable.ic_cellphone_ble,
        AdaptiveImage.ImageType.FillMaxWidth
    ),
    override val title: AdaptiveString = AdaptiveString(sc.luup.luup_android.R.string.map2_ble_instruction_dialog_title),
    override val description: AdaptiveString = AdaptiveString(sc.luup.luup_android.R.string.map2_ble_instruction_dialog_body),
    override val generalButtonText: AdaptiveString = AdaptiveString(sc.luup.luup_android.R.string.common_next),
    override val repeatedly: Boolean = false
): LuupDialogUiState.OneButtonLayout.HeaderImage
