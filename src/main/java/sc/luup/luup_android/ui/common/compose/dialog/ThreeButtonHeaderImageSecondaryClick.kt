/*
 * Secondary click handler for the three-button header-image layout: it reads the checkbox
 * MutableState via threeButtonHeaderImageChecked when clicked and passes it with purposeType.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.MutableState

internal class ThreeButtonHeaderImageSecondaryClick(
    private val onSecondaryButtonClick: (Boolean, LuupDialogPurposeType) -> Unit,
    private val uiState: LuupDialogUiState.ThreeButtonLayout.HeaderImage,
    private val isChecked: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        onSecondaryButtonClick(
            isChecked.threeButtonHeaderImageChecked(),
            uiState.purposeType
        )
    }
}
