/*
 * Loads the list of cities from the city repository, switching to the injected default dispatcher
 * so that callers on any dispatcher can suspend on it.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.City
import sc.luup.luup_android.data.repository.CityRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

open class GetCitiesUseCase @Inject constructor(
    private val cityRepository: CityRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * The class is open, so a subclass may override this call.
     */
    suspend operator fun invoke(): List<City> = withContext(defaultDispatcher) {
        cityRepository.getCities()
    }
}
