/*
 * Collects the view model's snackbarFlow through an EffectCollector wrapping onEvent, suspending
 * until the flow ends or is cancelled.
 */
package app.coupon

import app.ui.dispatch.EffectCollector
import kotlinx.coroutines.CoroutineScope

class CollectSnackbarsContinuation(
    private val viewModel: CouponViewModel,
    private val onEvent: (OpenActivity) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.snackbarFlow.collect(EffectCollector(onEvent, 4))
    }
}
