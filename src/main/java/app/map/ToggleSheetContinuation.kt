/*
 * Reports whether the sheet is hidden right now. It reads the current value from the shared
 * scaffold reference and passes true for Hidden, or false for any other value, to
 * onSheetHiddenChange. It throws if the reference is still null.
 */
package app.map

import app.bottomsheet.SheetHiddenChange
import app.graphics.ScaffoldStateHolder
import app.graphics.SheetValue
import kotlin.jvm.internal.Ref

internal class ToggleSheetContinuation(
    private val scaffoldState: Ref.ObjectRef<ScaffoldStateHolder?>,
    private val onSheetHiddenChange: (SheetHiddenChange) -> Unit
) {
  suspend operator fun invoke() {
    val scaffold = this.scaffoldState.element
        ?: throw UninitializedPropertyAccessException("lateinit property scaffoldState has not been initialized")
    val sheetValue =
        when (scaffold.getSheetState().currentValue()) {
          SheetValue.Hidden -> true
          else -> false
        }
    this.onSheetHiddenChange(SheetHiddenChange(sheetValue))
  }
}
