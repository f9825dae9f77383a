/*
 * Starts a ride from a chosen pre-ride setup and records analytics around it, all on the default
 * dispatcher inside one trace. The steps run in order: an optional first-ride event, a device
 * lookup to get the serial number, the ride start, then a fresh read of the user and current ride.
 * That ride then feeds log ride info, a ride-start event and any forced color scheme.
 */
package sc.luup.luup_android.use_case

import android.location.Location
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.core.entity.analytics.FirstRideStartEvent
import sc.luup.luup_android.core.entity.analytics.RideStartEvent
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.data.repository.RidingColorSchemeRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

class ChangeStateUseCase @Inject constructor(
    private val userService: UserService,
    private val rideService: RideService,
    private val deviceService: DeviceService,
    private val logService: LogService,
    private val ridingColorSchemeRepository: RidingColorSchemeRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        proceedJustBeforeRide: ProceedJustBeforeRide,
        location: Location,
        batteryLevel: Float,
        batteryTemperature: Float?,
        ambientTemperature: Float?,
        isCharging: Boolean,
        isDarkThemeEnabled: Boolean
    ) = withContext(context = defaultDispatcher) {
        withTrace(traceName = TraceName.ChangeStateUseCase) {
            // The first-ride event is logged before the ride is started, so it is still sent if
            // any later call throws.
            if (proceedJustBeforeRide.isFirstRide)
                logService.logEvent(
                    FirstRideStartEvent(
                        deviceId = proceedJustBeforeRide.device.deviceId,
                        startPortId = proceedJustBeforeRide.startPort.id,
                        reservedPortId = proceedJustBeforeRide.endPort.id
                    )
                )

            // The device is fetched again by id because startRide takes the serial number from
            // this result, not from proceedJustBeforeRide.
            val device = deviceService.getDevice(
                deviceId = proceedJustBeforeRide.device.deviceId
            )

            rideService.startRide(
                serialNumber = device.serialNumber,
                endPortId = proceedJustBeforeRide.endPort.id,
                location = location
            )

            // The user is read only after startRide returns, so currentRideId is taken after the
            // start call has completed.
            val user = userService.getUser()

            // The returned ride can be null. The steps below then pass a null rideId instead of
            // failing.
            val ride = rideService.getCurrentRide(
                userDocumentId = user.documentId,
                currentRideId = user.currentRideId
            )

            // Ride info is updated before the ride-start event is logged.
            logService.updateRideInfo(
                rideId = ride?.documentId,
                isReserving = false
            )

            logService.logEvent(
                RideStartEvent(
                    deviceId = proceedJustBeforeRide.device.deviceId,
                    startPortId = proceedJustBeforeRide.startPort.id,
                    reservedPortId = proceedJustBeforeRide.endPort.id,
                    batteryLevel = batteryLevel,
                    batteryTemperature = batteryTemperature,
                    ambientTemperature = ambientTemperature,
                    isCharging = isCharging,
                    rideId = ride?.documentId,
                    isDarkThemeEnabled = isDarkThemeEnabled
                )
            )

            // The repository is set only when a ride exists and it has a forced color scheme;
            // otherwise the current scheme is left unchanged.
            ride?.forcedColorScheme?.let(ridingColorSchemeRepository::set)
        }
    }
}
