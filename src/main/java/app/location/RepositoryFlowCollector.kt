/*
 * Runs a BusinessHoursCheckTask against the UI state on the business-hours use case's IO
 * dispatcher and suspends the caller until the task completes.
 */
package app.location

import kotlinx.coroutines.withContext

internal suspend fun RepositoryFlowCollector(viewModel: LocationViewModel) {
    val determineBusinessHours: DetermineBusinessHoursUseCase = viewModel.determineBusinessHours
    withContext(
        determineBusinessHours.ioDispatcher,
        BusinessHoursCheckTask(determineBusinessHours, viewModel.uiState)
    )
}
