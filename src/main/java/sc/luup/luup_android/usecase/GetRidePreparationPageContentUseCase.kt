/*
 * Obtains the ride preparation page content from the menu repository, with the call moved onto the
 * injected default dispatcher.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.RidePreparationPageContent
import sc.luup.luup_android.data.repository.MenuRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class GetRidePreparationPageContentUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Each call goes to the repository again, because nothing is cached at this level.
     */
    suspend operator fun invoke(): RidePreparationPageContent =
        withContext(defaultDispatcher) { menuRepository.getRidePreparationPageContent() }
}
