/*
 * Holds four stored composable lambdas in two identical pairs. The first of each pair draws
 * LuupDialogLayout with a default BLEInstructionDialogUiState and four button and dismiss
 * callbacks that ignore both their Boolean and LuupDialogPurposeType arguments. The second of each
 * pair wraps the first in a Material 3 Surface, which gives the dialog a themed background.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType

object ComposableSingletons_BLEInstructionDialogUiStateKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    LuupDialogLayout(
        uiState = BLEInstructionDialogUiState(),
        onPrimaryButtonClick = { _: Boolean, _: LuupDialogPurposeType -> Unit },
        onSecondaryButtonClick = { _: Boolean, _: LuupDialogPurposeType -> Unit },
        onGeneralButtonClick = { _: Boolean, _: LuupDialogPurposeType -> Unit },
        onDismissRequest = { _: Boolean, _: LuupDialogPurposeType -> Unit },
    )
  }

  /**
   * lambda_1 is read through the object only when this lambda runs, and by then every field has
   * been set.
   */
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    Surface(content = ComposableSingletons_BLEInstructionDialogUiStateKt.lambda_1)
  }

  /**
   * This lambda renders the same dialog as lambda_1, so both pairs produce the same output.
   */
  @JvmField
  val lambda_3: @Composable () -> Unit = {
    LuupDialogLayout(
        uiState = BLEInstructionDialogUiState(),
        onPrimaryButtonClick = { _: Boolean, _: LuupDialogPurposeType -> Unit },
        onSecondaryButtonClick = { _: Boolean, _: LuupDialogPurposeType -> Unit },
        onGeneralButtonClick = { _: Boolean, _: LuupDialogPurposeType -> Unit },
        onDismissRequest = { _: Boolean, _: LuupDialogPurposeType -> Unit },
    )
  }

  @JvmField
  val lambda_4: @Composable () -> Unit = {
    Surface(content = ComposableSingletons_BLEInstructionDialogUiStateKt.lambda_3)
  }
}
