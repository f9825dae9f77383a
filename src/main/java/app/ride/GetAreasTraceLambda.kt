package app.ride

import app.model.Area
import app.model.CycleProhibitionTarget
import app.model.KickboardProhibitionTarget
import app.model.VehicleType
import app.ui.components3.trace
import location.ApiService
import sc.luup.luup_android.tracer.TraceName

/**
 * Fetches the areas, falling back to an empty list when fetching fails.
 *
 * When a device is selected, only areas whose type is not the prohibition target for the
 * device's vehicle type are kept; unknown vehicle types keep none.
 */
internal suspend fun getAreasTraceLambda(deps: ApiService): List<Area> {
    return trace(
        spanName = TraceName.GetAreasUseCase,
    ) {
        val selectedDevice = deps.getSelectedDevice()
        val redisSyncRepository = deps.redisSyncRepository
        // A failed fetch becomes an empty list, so the error never reaches callers.
        val areas = redisSyncRepository.fetchFilteredItems().getOrDefault(emptyList())

        if (selectedDevice == null) {
            // With no selected device, every fetched area is returned unfiltered.
            areas
        } else {
            val deviceType = selectedDevice.deviceType
            areas.filter {
                // A null device type or any other vehicle type keeps no areas, so the result is
                // empty.
                when (deviceType?.vehicleType) {
                    VehicleType.Bicycle -> it.resolveType() != CycleProhibitionTarget
                    VehicleType.PersonalMobility -> it.resolveType() != KickboardProhibitionTarget
                    else -> false
                }
            }
        }
    }
}
