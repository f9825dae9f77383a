/*
 * Sends one default OpenActivity into pendingEvents, suspending until a collector of snackbarFlow
 * receives it.
 */
package app.coupon

import kotlinx.coroutines.CoroutineScope

class ObserveFlowContinuation(
    private val viewModel: CouponViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pendingEvents.send(OpenActivity())
    }
}
