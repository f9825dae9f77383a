/*
 * Fetches the end-of-ride report categories from the report repository on the injected default
 * dispatcher, and suspends the caller until the repository returns.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.EndRideReportCategories
import sc.luup.luup_android.data.repository.EndRideReportRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class GetEndRideReportUseCase @Inject constructor(
    private val endRideReportRepository: EndRideReportRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Any exception thrown by the repository reaches the caller of this suspend call unchanged.
     */
    suspend operator fun invoke(): EndRideReportCategories = withContext(defaultDispatcher) {
        endRideReportRepository.getReportCategories()
    }
}
