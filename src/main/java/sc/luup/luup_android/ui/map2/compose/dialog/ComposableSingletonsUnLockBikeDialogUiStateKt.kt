/*
 * Holds one composable lambda that draws LuupDialogLayout from a default-constructed
 * UnLockBikeDialogUiState.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType

object `ComposableSingletons$UnLockBikeDialogUiStateKt` {
  /**
   * All four callbacks take a Boolean and a LuupDialogPurposeType and ignore both, so the layout
   * renders but no interaction reaches any handler.
   */
  internal val lambda_1: @Composable () -> Unit = {
    LuupDialogLayout(UnLockBikeDialogUiState(), { _: Boolean, _: LuupDialogPurposeType ->
    }, { _: Boolean, _: LuupDialogPurposeType ->
    }, { _: Boolean, _: LuupDialogPurposeType ->
    }, { _: Boolean, _: LuupDialogPurposeType ->
    })
  }
}
