/*
 * Moves the bottom sheet to match a requested ScreenState. For an expanded or partial target, it
 * first stores the state through setValue with a SetValueAction, then calls expand or
 * partialExpand on the sheet. For no target, it hides the sheet and clears the stored value. Any
 * other non-null target kind does nothing. The scaffold reference must be filled before invoke, or
 * scaffold() throws.
 */
package app.map

import app.bottomsheet.ScreenState
import app.bottomsheet.SheetExpanded
import app.bottomsheet.SheetPartial
import app.graphics.ScaffoldStateHolder
import compose.MutableState
import kotlin.jvm.internal.Ref

internal class SheetStateSyncContinuation(
    private val sheetState: ScreenState?,
    private val scaffoldState: Ref.ObjectRef<ScaffoldStateHolder?>,
    private val sheetValueState: MutableState<ScreenState?>
) {
  suspend operator fun invoke() {
    val target = this.sheetState?.target
    when {
      // The SetValueAction index picks the branch: 0 goes with expanded and 1 with partial.
      target is SheetExpanded -> {
        setValue(
            this.scaffoldState,
            this.sheetValueState,
            SetValueAction(this.sheetState, this.sheetValueState, 0))
        scaffold().getSheetState().expand()
      }
      target is SheetPartial -> {
        setValue(
            this.scaffoldState,
            this.sheetValueState,
            SetValueAction(this.sheetState, this.sheetValueState, 1))
        scaffold().getSheetState().partialExpand()
      }
      else -> {
        // A null sheetState also gives a null target, so passing null hides the sheet.
        if (target == null) {
          scaffold().getSheetState().hide()
          // The value is cleared only after hide returns.
          this.sheetValueState.value = null
        }
      }
    }
  }

  /**
   * Throws the same exception Kotlin raises for an unset lateinit property when the shared
   * reference is still null.
   */
  private fun scaffold(): ScaffoldStateHolder {
    val scaffoldstateholder = this.scaffoldState.element
        ?: throw UninitializedPropertyAccessException("lateinit property scaffoldState has not been initialized")
    return scaffoldstateholder
  }
}
