/*
 * Runs a login-required profile sync on the user use case's dispatcher and returns its result.
 */
package app.location

import app.ride.LoginRequiredProfileSync
import kotlinx.coroutines.withContext

class ResetSessionCoroutine(private val viewModel: LocationViewModel) {
    suspend fun run() = viewModel.let { vm ->
        withContext(vm.getUserUseCase.dispatcher) { LoginRequiredProfileSync(vm.getUserUseCase, 2).run() }
    }
}
