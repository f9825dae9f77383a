/*
 * Coroutine body that sends Navigate(true) and removes the stored STATUS preference. It then sets
 * the repository state from the cached value or, when nothing is cached, from the initial value.
 */
package app.capture2

import app.dialog.Navigate
import app.prefs.PreferenceKey
import kotlinx.coroutines.CoroutineScope

class ReloadPaymentAmountJob(
    val viewModel: FinishRideViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationHelper.send(Navigate(true))
        val repository = viewModel.statusUseCase.repository
        repository.settings.set(PreferenceKey.STATUS, null)
        val cached = repository.cached()
        val state = repository.state
        if (cached != null) {
            state.value = cached
        } else {
            state.value = repository.initial()
        }
    }
}
