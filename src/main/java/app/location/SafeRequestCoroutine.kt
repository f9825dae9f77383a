/*
 * Runs a SyncTask on the sync use case's dispatcher and suspends the caller until the task
 * finishes.
 */
package app.location

import app.sync.SyncTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun SafeRequestCoroutine(scope: CoroutineScope, viewModel: LocationViewModel) {
    // Failures are caught and discarded
    scope.runCatching {
        val syncUseCase = viewModel.syncUseCase
        withContext(syncUseCase.dispatcher, SyncTask(null, syncUseCase))
    }
}
