/*
 * Fetches location info for the caller's current coordinates from the search service, running on
 * the default dispatcher inside a trace named for this use case.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.coroutine.SearchService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.entity.response.LocationInfoResponse
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

/**
 * Get LocationInfo for the current location
 */
class GetLocationInfoUseCase @Inject constructor(
    private val searchService: SearchService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        currentLocation: LuupLocation?
    ): LocationInfoResponse = withContext(defaultDispatcher) {
        withTrace(TraceName.GetLocationInfoUseCase) {
            // A null location is not rejected here; null latitude and longitude are forwarded to
            // getLocationInfo as they are.
            searchService.getLocationInfo(
                currentLocation?.latitude,
                currentLocation?.longitude,
            )
        }
    }
}
