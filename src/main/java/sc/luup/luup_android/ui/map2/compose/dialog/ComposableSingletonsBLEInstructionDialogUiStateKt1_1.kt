/*
 * Provides a single shared callback that takes a Boolean and a LuupDialogPurposeType, ignores
 * both, and does nothing.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType

internal object ComposableSingletonsBLEInstructionDialogUiStateKt1_1 : Function2<Boolean, LuupDialogPurposeType, Unit> {
    override fun invoke(checked: Boolean, type: LuupDialogPurposeType) {
    }
}
