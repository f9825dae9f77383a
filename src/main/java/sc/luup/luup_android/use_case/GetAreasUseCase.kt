/*
 * Builds the list of areas that apply to one device, working on the default dispatcher inside a
 * trace. It reads the current user, then takes the device from the given serial number or from the
 * user's current ride. It then filters every area from AreaRepository by that device's category.
 * With neither a serial number nor an active ride, areas come back unfiltered.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Area
import sc.luup.luup_android.core.entity.Area.AreaType
import sc.luup.luup_android.core.entity.Device.DeviceType.DeviceCategory
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.data.repository.AreaRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

class GetAreasUseCase @Inject constructor(
    private val areaRepository: AreaRepository,
    private val userService: UserService,
    private val deviceService: DeviceService,
    private val rideService: RideService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        serialNumber: String = ""
    ): List<Area> {
        return withContext(defaultDispatcher) {
            withTrace(TraceName.GetAreasUseCase) {
                // 利用停止エリアを取得する
                val fetchedUser = userService.getUser()

                // A blank serial and no current ride skip the device lookup and return every area.
                // A non-blank serial takes precedence over an active ride.
                val fetchedDevice = if (serialNumber.isBlank() && fetchedUser.currentRideId.isBlank()) {
                    return@withTrace areaRepository.getAreas()
                } else if (serialNumber.isNotBlank()) {
                    deviceService.getDeviceBySerialNumber(serialNumber)
                } else {
                    val ride = rideService.getRide(
                        fetchedUser.documentId,
                        fetchedUser.currentRideId
                    )

                    deviceService.getDevice(ride.deviceId)
                }

                return@withTrace areaRepository.getAreas().filter {
                    // Each category hides the other category's prohibition areas, so a kickboard
                    // keeps KickboardProhibition areas but drops CycleProhibition ones. A null or
                    // other category matches nothing and gives an empty list.
                    when (fetchedDevice.deviceType?.deviceCategory) {
                        DeviceCategory.KICKBOARD -> {
                            it.type != AreaType.CycleProhibition
                        }
                        DeviceCategory.CYCLE -> {
                            it.type != AreaType.KickboardProhibition
                        }
                        else -> false
                    }
                }
            }
        }
    }
}
