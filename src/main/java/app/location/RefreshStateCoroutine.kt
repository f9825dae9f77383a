/*
 * Runs a token sync job on the cities use case's dispatcher and returns its result.
 */
package app.location

import app.ride.TokenSyncJob
import kotlinx.coroutines.withContext

class RefreshStateCoroutine(private val viewModel: LocationViewModel) {
    suspend fun run() = viewModel.let { vm ->
        withContext(vm.getCitiesUseCase.dispatcher) { TokenSyncJob(vm.getCitiesUseCase).run() }
    }
}
