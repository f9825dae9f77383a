/*
 * Loads the ride preparation page content under the owner's loading wrapper. On success the
 * content is stored in pageState, and on failure the error goes to the owner's errorHandler.
 */
package app.concierge.effects

import app.model.RidePreparationPageContent
import app.result.exceptionOrDefaultNotificationData
import kotlinx.coroutines.CoroutineScope

public class ApplyResultAction(
    private val owner: RunWithLoadingContinuation
) {
    public suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // The load is passed as a function reference, so runWithLoading decides when it runs;
        // LoadCardDataAction already turns thrown errors into a failed Result.
        val result: Result<RidePreparationPageContent> = this.owner.runWithLoading(
            LoadCardDataAction(
                scope = scope,
                owner = this.owner
            )::invoke
        )
        result.onSuccess { content ->
            this.owner.pageState.content = content
        }.onFailure {
            this.owner.errorHandler.handle(it)
        }
        exceptionOrDefaultNotificationData(
            result
        )
    }
}
