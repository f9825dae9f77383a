/*
 * Supplies one stateless shared instance for any callback that takes a Boolean and a
 * LuupDialogPurposeType, ignoring both arguments.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType

internal object ComposableSingletons_BatteryCheckDialogUiStateKt_1_1 : Function2<Boolean, LuupDialogPurposeType, Unit> {
  override operator fun invoke(value: Boolean, type: LuupDialogPurposeType) {
    // Preview callback; does nothing.
  }
}
