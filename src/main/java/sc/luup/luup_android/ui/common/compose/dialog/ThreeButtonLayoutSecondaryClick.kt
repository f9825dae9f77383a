/*
 * Secondary click handler for the default three-button layout, which has no checkbox, so it always
 * passes false with purposeType.
 */
package sc.luup.luup_android.ui.common.compose.dialog

internal class ThreeButtonLayoutSecondaryClick(
    private val onSecondaryButtonClick: (Boolean, LuupDialogPurposeType) -> Unit,
    private val uiState: LuupDialogUiState.ThreeButtonLayout.Default
) : () -> Unit {

    override fun invoke() {
        onSecondaryButtonClick(
            false,
            uiState.purposeType
        )
    }
}
