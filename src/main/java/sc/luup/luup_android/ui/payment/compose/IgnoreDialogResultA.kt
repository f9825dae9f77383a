/*
 * A dialog result handler that does nothing and discards the checked flag and purpose type it
 * receives.
 */
package sc.luup.luup_android.ui.payment.compose

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType

private object IgnoreDialogResultA : (Boolean, LuupDialogPurposeType) -> Unit {

    override fun invoke(
        checked: Boolean,
        purposeType: LuupDialogPurposeType
    ) {
    }
}
