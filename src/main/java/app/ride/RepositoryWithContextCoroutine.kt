/*
 * Fetches the preparation page content on the repository's own dispatcher and returns the string,
 * which may be null.
 */
package app.ride

import app.domain.LiquidSubmitUseCase
import kotlinx.coroutines.withContext

class RepositoryWithContextCoroutine(private val useCase: LiquidSubmitUseCase) {
    suspend operator fun invoke(): String? = withContext(useCase.repository.dispatcher) {
        useCase.repository.fetchPreparationPageContent()
    }
}
