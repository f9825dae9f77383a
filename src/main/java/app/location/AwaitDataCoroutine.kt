/*
 * Runs the port fetch, returning its value or throwing on failure.
 */
package app.location

class AwaitDataCoroutine(private val viewModel: LocationViewModel) {
    suspend fun run() = viewModel.fetchCurrentRideInfoUseCase.fetchPort().getOrThrow()
}
