/*
 * Coroutine body that ignores the given scope and calls the view model's collectLocationFlow,
 * suspending for as long as that call does.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope
import sc.luup.luup_android.ui.end_ride.EndRideActivity

class EndRideLoadCoroutine(
    private val activity: EndRideActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.collectLocationFlow()
    }
}
