/*
 * Loads the status on the repository's dispatcher and stores it in titleState on success, then
 * hands every result, success or failure, to logUnlessCancelled.
 */
package app.account.ui3

import app.util.logUnlessCancelled
import kotlinx.coroutines.withContext

suspend fun ApplyStateCoroutine(viewModel: MenuViewModel) {
    runCatching {
        val repository = viewModel.repository
        withContext(repository.dispatcher) {
            repository.loadStatus()
        }
    }.onSuccess { data ->
        viewModel.titleState.status = data
    }.also { result ->
        logUnlessCancelled(result)
    }
}
