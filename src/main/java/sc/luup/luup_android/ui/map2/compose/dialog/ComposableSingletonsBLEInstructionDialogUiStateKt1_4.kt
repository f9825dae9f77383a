/*
 * Provides a single shared callback that takes a Boolean and a LuupDialogPurposeType and does
 * nothing with either.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType

internal object ComposableSingletonsBLEInstructionDialogUiStateKt1_4 : Function2<Boolean, LuupDialogPurposeType, Unit> {
    override fun invoke(checked: Boolean, type: LuupDialogPurposeType) {
    }
}
