/*
 * Reads and stores the previous location by passing calls straight to PreviousLocationRepository,
 * with no dispatcher switch or error handling of its own.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.repository.PreviousLocationRepository

class PreviousLocationUseCase @Inject constructor(
    private val previousLocationRepository: PreviousLocationRepository
) {
    fun getLocation(): LuupLocation = previousLocationRepository.getPreviousLocation()

    fun setLocation(location: LuupLocation) {
        previousLocationRepository.setPreviousLocation(location)
    }
}
