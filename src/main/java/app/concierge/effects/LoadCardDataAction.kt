/*
 * Runs the card data use case's load on that use case's own dispatcher. It returns the page
 * content, or any thrown exception, wrapped in a Result.
 */
package app.concierge.effects

import app.model.RidePreparationPageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

public class LoadCardDataAction(
    private val scope: CoroutineScope,
    private val owner: RunWithLoadingContinuation
) {
    public suspend operator fun invoke(): Result<RidePreparationPageContent> = runCatching {
        withContext(
            this.owner.loadCardDataUseCase.dispatcher
        ) {
            this@LoadCardDataAction.owner.loadCardDataUseCase.load()
        }
    }
}
