/*
 * Maps a LiquidApplyState to a callback: ActionEvent calls onIdle, SuccessLiquidApply passes its
 * value to onSuccess, and any other state does nothing.
 */
package app.ui.components5

import app.model.LiquidApply
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.LiquidApplyEffect(
    state: LiquidApplyState,
    onIdle: () -> Unit,
    onSuccess: (LiquidApply) -> Unit
) {
    when (state) {
        ActionEvent -> onIdle()
        is SuccessLiquidApply -> onSuccess(state.value)
        else -> Unit
    }
}
