/*
 * Runs the view model's background-process reset use case once, and the given scope goes unused.
 */
package app.location

import kotlinx.coroutines.CoroutineScope

class AwaitStateTask(
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resetBackGroundProcessUseCase.execute()
    }
}
