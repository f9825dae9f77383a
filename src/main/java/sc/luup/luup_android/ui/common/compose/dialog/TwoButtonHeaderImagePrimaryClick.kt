/*
 * Primary click handler for the two-button header-image layout: it reads the checkbox MutableState
 * via twoButtonHeaderImageChecked when clicked and passes it with purposeType.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.MutableState

internal class TwoButtonHeaderImagePrimaryClick(
    private val onPrimaryButtonClick: (Boolean, LuupDialogPurposeType) -> Unit,
    private val uiState: LuupDialogUiState.TwoButtonLayout.HeaderImage,
    private val isChecked: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        onPrimaryButtonClick(
            isChecked.twoButtonHeaderImageChecked(),
            uiState.purposeType
        )
    }
}
