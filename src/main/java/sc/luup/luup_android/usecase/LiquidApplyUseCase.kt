/*
 * Retrieves a LiquidApply value from the liquid repository on the injected default dispatcher,
 * suspending the caller until the value is returned.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.LiquidApply
import sc.luup.luup_android.data.repository.LiquidRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class LiquidApplyUseCase @Inject constructor(
    private val liquidRepository: LiquidRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): LiquidApply =
        withContext(defaultDispatcher) {
            // Exceptions from the repository reach the caller unchanged.
            liquidRepository.getApply()
        }
}
