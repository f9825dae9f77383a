/*
 * Checks the inputs for a device search and, when both are present, fetches the result from the
 * repository on the injected default dispatcher.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.DeviceSearchResult
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.data.repository.DeviceRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class SearchDeviceUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        serialNumber: String?,
        userLocation: LuupLocationBase?,
    ): DeviceSearchResult {
        // A missing serial number or location returns the default error result at once, so the
        // repository is never called with null arguments.
        if (serialNumber == null) {
            return DeviceSearchResult.defaultError()
        }
        if (userLocation == null) {
            return DeviceSearchResult.defaultError()
        }

        // withContext suspends the caller until the repository call finishes on the default
        // dispatcher, then returns its result unchanged.
        return withContext(defaultDispatcher) {
            deviceRepository.requestSearchResult(
                serialNumber,
                userLocation
            )
        }
    }
}
