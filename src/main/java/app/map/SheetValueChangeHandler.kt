/*
 * Decides whether the sheet may move to a proposed SheetValue and returns that answer. A move to
 * Hidden is allowed only when the stored ScreenState permits hiding. Any other move is allowed,
 * and so is every move when no state is stored. When a partial expansion is proposed and no
 * pending value is set, it also launches an emit of a hide or expand action on the given scope.
 */
package app.map

import app.bottomsheet.ScreenState
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.graphics.ScaffoldStateHolder
import app.graphics.SheetValue
import compose.MutableState
import kotlin.jvm.internal.Ref

internal class SheetValueChangeHandler(
  private val scaffoldState: Ref.ObjectRef<ScaffoldStateHolder?>,
  private val sheetValueState: MutableState<ScreenState?>,
  private val coroutineScope: CoroutineScope
) : (SheetValue) -> Boolean {
  override fun invoke( sheetValue: SheetValue): Boolean {
    val screenState = sheetValueState.value
    // For example, with hiddenAllowed false, Hidden gives false and PartiallyExpanded gives true.
    val allowPartially =
      screenState?.let {
        when (sheetValue) {
          SheetValue.Hidden -> it.hiddenAllowed
          else -> true
        }
      } ?: true
    val pendingValue = sheetValueState.value
    // A partial expansion without a pending value is turned into a hide or an expand.
    val effect =
      when {
        // Nothing is launched when no state is stored or when that state already has a
        // pendingValue.
        pendingValue == null || pendingValue.pendingValue != null -> {
          null
        }
        sheetValue == SheetValue.PartiallyExpanded -> {
          if (pendingValue.hiddenAllowed) SheetAction.Hide else SheetAction.Expand
        }
        else -> null
      }
    effect?.let { CoroutineLauncher.launch(this.coroutineScope) { StateEmitter(it).emit() } }
    val currentState = sheetValueState.value
    val scaffold = scaffoldState.element
      ?: throw UninitializedPropertyAccessException("lateinit property scaffoldState has not been initialized")
    // Logs the decision as a green or red mark, with the stored state, the sheet's current value
    // and the proposed value.
    MapLog.logger.log(
      3,
      "${if (allowPartially) "🟢" else "🔴"}",
      currentState to 14,
      scaffold.getSheetState().currentValue() to 18,
      sheetValue to 18
    )
    return allowPartially
  }

}
