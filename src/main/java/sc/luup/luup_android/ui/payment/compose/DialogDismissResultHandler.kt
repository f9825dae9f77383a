/*
 * Adapts a no-argument dismiss callback to the two-argument dialog result signature, discarding
 * the checked flag and the purpose type.
 */
package sc.luup.luup_android.ui.payment.compose

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType

private class DialogDismissResultHandler(
    private val onDialogDismissRequest: () -> Unit
) : (Boolean, LuupDialogPurposeType) -> Unit {

    override fun invoke(
        checked: Boolean,
        purposeType: LuupDialogPurposeType
    ) {
        onDialogDismissRequest()
    }
}
