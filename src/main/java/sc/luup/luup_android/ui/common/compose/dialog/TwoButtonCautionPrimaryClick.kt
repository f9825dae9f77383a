/*
 * Primary click handler for the two-button Caution layout, which has no checkbox, so it always
 * passes false with purposeType.
 */
package sc.luup.luup_android.ui.common.compose.dialog

internal class TwoButtonCautionPrimaryClick(
    private val onPrimaryButtonClick: (Boolean, LuupDialogPurposeType) -> Unit,
    private val uiState: LuupDialogUiState.TwoButtonLayout.Caution
) : () -> Unit {

    override fun invoke() {
        onPrimaryButtonClick(
            false,
            uiState.purposeType
        )
    }
}
