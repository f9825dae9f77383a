/*
 * Filters device fixes and posts the ones that pass to the current ride session. Each call first
 * applies a time-and-distance throttle against the last sent fix, then checks the user's rideId,
 * the ride and the device's upload flag. lastLocation and both Deadline throttles persist across
 * calls, so one instance should serve one location stream.
 */
package app.ride

import android.location.Location
import app.api.ApiService
import app.common.Deadline
import app.data.remote.LocationHistoryRepository
import app.entity.Coordinate
import app.model.Ride
import app.model.User
import app.geo.CityLocation
import app.payment.UserRepository
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import sc.luup.luup_android.core.entity.NotRidingException

/**
 * - 前回送信から5秒経過していれば位置情報を送信する ...(A)
 * - 5秒以内の場合は、前回位置から5m以上移動した場合にのみ送信する ...(B)
 * - 1分以上rideIdがない場合は NotRidingException を投げる ...(C)
 */
internal class LocationReporter(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val deviceService: ApiService,
    private val userService: UserRepository,
    private val locationHistoryRepository: LocationHistoryRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    companion object {
        const val ZERO_INDEX = 0

        val ONE_SECOND_DURATION = 1.seconds
        val FIVE_SECOND_DURATION = 5.seconds
        val ONE_MINUTE_DURATION = 1.minutes
    }

    /**
     * Null until a fix passes the throttle, so the first call is never skipped.
     */
    private var lastLocation: Coordinate? = null
    private val shortThrottle = Deadline(FIVE_SECOND_DURATION)
    private val longThrottle = Deadline(ONE_MINUTE_DURATION)

    suspend fun reportLocation(location: Location) {
        val newLocation: Coordinate = Coordinate.fromLocation(location)
        // The block is true only when the fix should be skipped: inside the five-second window, a
        // 3 m move gives throttleLocation false, so the call returns early.
        if (
            lastLocation?.let { last: Coordinate ->
                val throttleLocation =
                    // (A)
                    if (shortThrottle.isExpired()) {
                        true
                    } else {
                        // (B)
                        val distance: Float = FloatArray(ZERO_INDEX.inc()).also { result: FloatArray ->
                            Location.distanceBetween(
                                last.latitude,
                                last.longitude,
                                newLocation.latitude,
                                newLocation.longitude,
                                result,
                            )
                        }.get(ZERO_INDEX)
                        distance >= 5f
                    }
                !throttleLocation
            } ?: false
        ) {
            return
        }
        shortThrottle.timeout()
        // Set before the ride checks, so fixes later dropped for a blank rideId still become the
        // throttle reference.
        lastLocation = Coordinate.fromLocation(location)
        val user: User = userService.fetchUserState(1)
        // (C)
        if (user.rideId.isBlank() && longThrottle.isExpired()) {
            throw NotRidingException()
        }
        // If the rideId is blank but longThrottle has not expired, the fix is dropped without
        // throwing.
        if (user.rideId.isBlank()) {
            return
        }
        // Runs only when a rideId is present, so (C) counts from the last such fix.
        longThrottle.timeout()
        val ride: Ride = userService.rideSession.findRide(user) ?: return
        val device = deviceService.fetchDevice(ride.deviceId)
        if (device.isLocationUploadDisabled) {
            return
        }
        userService.rideSession.postLocation(
            CityLocation(location.latitude, location.longitude),
            user.documentId,
            ride.id,
            location.time,
            location.accuracy,
        )
    }
}
