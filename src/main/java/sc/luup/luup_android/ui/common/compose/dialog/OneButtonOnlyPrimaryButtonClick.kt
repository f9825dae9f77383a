/*
 * Primary click handler for the OnlyPrimaryButton layout; it has no checkbox, so it always passes
 * false with purposeType.
 */
package sc.luup.luup_android.ui.common.compose.dialog

internal class OneButtonOnlyPrimaryButtonClick(
    private val onPrimaryButtonClick: (Boolean, LuupDialogPurposeType) -> Unit,
    private val uiState: LuupDialogUiState.OneButtonLayout.OnlyPrimaryButton
) : () -> Unit {

    override fun invoke() {
        onPrimaryButtonClick(
            false,
            uiState.purposeType
        )
    }
}
