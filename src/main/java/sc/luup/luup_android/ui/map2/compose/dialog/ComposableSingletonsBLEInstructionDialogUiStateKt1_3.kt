/*
 * A single shared two-argument callback that ignores its Boolean and LuupDialogPurposeType and
 * returns Unit.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType

internal object ComposableSingletonsBLEInstructionDialogUiStateKt1_3 : Function2<Boolean, LuupDialogPurposeType, Unit> {
    override fun invoke(checked: Boolean, type: LuupDialogPurposeType) {
    }
}
