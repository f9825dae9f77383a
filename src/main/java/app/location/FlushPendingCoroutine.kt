/*
 * Loads ride-start messages on the repository's IO dispatcher, then starts dispatch if any
 * messages remain.
 */
package app.location

import androidx.lifecycle.viewModelScope
import app.data.remote.RideMessagesLambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlushPendingCoroutine(private val viewModel: LocationViewModel) {
    suspend fun run() {
        viewModel.rideStartMessageRepository.let { repo ->
            withContext(repo.ioDispatcher) { RideMessagesLambda(repo).run() }
            // Dispatch is launched, not awaited: run returns before dispatch ends, and dispatch is
            // tied to the view model's scope, not the caller's.
            if (repo.messages.isNotEmpty()) viewModel.viewModelScope.launch { DispatchCoroutine(viewModel).run() }
        }
    }
}
