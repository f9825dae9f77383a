/*
 * Loads the menu's status items from the repository, running the call on the default dispatcher
 * and returning the repository's result unchanged.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.MenuStatusItems
import sc.luup.luup_android.data.repository.MenuRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class MenuStatusItemsUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(): MenuStatusItems = withContext(defaultDispatcher) {
        // Any exception from the repository passes straight to the caller, since nothing here
        // catches it.
        menuRepository.getStatusItem()
    }
}
