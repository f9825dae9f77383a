/*
 * Applies the liquid on the use case's dispatcher and tracks progress in the view model's state;
 * the result is saved and emitted as an effect, or the failure is logged and kept in applyError.
 */
package app.cyravan

import app.logging.Logger
import app.ui.components5.ScreenStatus
import app.ui.components5.SuccessLiquidApply
import kotlinx.coroutines.withContext

public suspend fun applyLiquidJob(viewModel: LiquidViewModel) {
    with(viewModel.state) {
        applyError.value = null
        setStatus(ScreenStatus.IN_PROCESS)
        runCatching {
            withContext(viewModel.liquidApplyUseCase.dispatcher) {
                viewModel.liquidApplyUseCase.applyLiquid()
            }
        }.onSuccess {
            viewModel.savedStateHandle["liquid_apply"] = it
            viewModel.effects.emit(SuccessLiquidApply(it))
        }.onFailure {
            Logger.report(it)
            applyError.value = it
        }
        // Runs after either branch, because runCatching captures the thrown exception instead of
        // rethrowing it.
        setStatus(ScreenStatus.COMPLETE)
    }
}
