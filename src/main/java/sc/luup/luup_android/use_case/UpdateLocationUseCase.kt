/*
 * Streams the device's location and records route points for the rider's current ride. invoke
 * builds a callbackFlow that asks for high-accuracy fixes. Each usable fix is emitted to the
 * collector and, in a separate coroutine, handed under a mutex to tryUpdateRoutePoints, which
 * decides whether to upload from the distance moved or the number of skipped fixes.
 * updateRoutePointsIfNeeded looks up the user, ride and device, and writes the point only when a
 * ride is set and the device is unlocked. The previous location and skip counter are instance
 * state shared by every collection of the flow.
 */
package sc.luup.luup_android.use_case

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.firebase.firestore.GeoPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import sc.luup.luup_android.common.LocationConfig
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.LuupLocation.Companion.toLuupLocation
import sc.luup.luup_android.core.entity.TimeIsOverLimitToUploadRoutePointForSurveyException
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.util.getAvailableLastLocation
import timber.log.Timber

class UpdateLocationUseCase @Inject constructor(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationConfig: LocationConfig,
    private val rideService: RideService,
    private val deviceService: DeviceService,
    private val userService: UserService,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) {
    companion object {
        /**
         * Milliseconds allowed for the user, ride and device lookups before a slow upload is
         * logged as an error.
         */
        private const val UPDATE_ROUTE_POINTS_TIME_LIMIT = 10_000L
    }

    /**
     * Both fields are read and written only inside routePointsMutex, so fixes that arrive close
     * together cannot race on them.
     */
    private var previousLocation: LuupLocation? = null
    private var updateLocationRetryCount = 0
    private val routePointsMutex = Mutex()

    // Moved at least 5 metres since the last uploaded point
    private fun shouldUpdateRoutePoints(
        currentLocation: LuupLocation,
        previousLocation: LuupLocation,
    ): Boolean {
        val distance = FloatArray(1)

        Location.distanceBetween(
            previousLocation.latitude,
            previousLocation.longitude,
            currentLocation.latitude,
            currentLocation.longitude,
            distance
        )

        return distance[0] >= 5.0f
    }

    private suspend fun tryUpdateRoutePoints(location: Location) {
        if (previousLocation != null) {
            val currentLocation = location.toLuupLocation()
            // A smart cast is not possible on a mutable property, so the null check above is
            // repeated here.
            val pLocation = checkNotNull(previousLocation)

            if (shouldUpdateRoutePoints(currentLocation, pLocation)) {
                updateRoutePointsIfNeeded(location)
                previousLocation = location.toLuupLocation()
                updateLocationRetryCount = 0
                return
            }

            // The count rises once for each fix that moved under 5 m. After five such fixes the
            // sixth is uploaded anyway, so at the requested 5 s interval a stationary rider still
            // gets a point roughly every 30 s.
            if (updateLocationRetryCount == 5) {
                updateRoutePointsIfNeeded(location)
                previousLocation = location.toLuupLocation()
                updateLocationRetryCount = 0
                return
            }

            ++updateLocationRetryCount
        } else {
            // The first fix after construction is always passed on, which seeds previousLocation.
            updateRoutePointsIfNeeded(location)
            previousLocation = location.toLuupLocation()
            updateLocationRetryCount = 0
        }
    }

    private suspend fun updateRoutePointsIfNeeded(
        location: Location,
    ) {
        val updateTime = System.currentTimeMillis()

        val user = userService.getUser()
        // With no current ride nothing is written, but the caller still moves previousLocation to
        // this fix.
        if (user.currentRideId.isBlank()) return

        val ride = rideService.getRide(userDocumentId = user.documentId, rideId = user.currentRideId)
        val device = deviceService.getDevice(ride.deviceId)
        if (device.isLocked) return

        val userDocId = user.documentId
        val rideDocId = ride.documentId
        val geoPoint = GeoPoint(location.latitude, location.longitude)
        val time = location.time

        Timber.v("location=$location, userDocId=$userDocId, rideDocId=$rideDocId, geoPoint=$geoPoint, time=$time")

        // The point keeps its fix time, so route timestamps reflect when the fix was taken, not
        // when it was uploaded.
        if (System.currentTimeMillis() - updateTime > UPDATE_ROUTE_POINTS_TIME_LIMIT) {
            val exception =
                TimeIsOverLimitToUploadRoutePointForSurveyException(user.documentId, ride.documentId)
            Timber.e(exception)
        }

        rideService.updateRoutePoint(
            userDocumentId = userDocId,
            rideDocumentId = rideDocId,
            geoPoint = geoPoint,
            time = time,
        )
    }

    @SuppressLint("MissingPermission")
    suspend operator fun invoke(): Flow<LuupLocation> = withContext(ioDispatcher) {
        callbackFlow {
            val request = LocationRequest.Builder(5_000).apply {
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            }.build()

            val callback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    val location = locationResult.getAvailableLastLocation(locationConfig)
                    location?.let {
                        // The upload runs as a child of the flow's scope, so it is cancelled when
                        // collection stops, and the emission below does not wait for it.
                        launch(context = ioDispatcher) {
                            routePointsMutex.withLock { tryUpdateRoutePoints(it) }
                        }
                        trySend(it.toLuupLocation())
                    }
                }
            }

            // Callbacks are delivered on the main thread, which is why the upload work is launched
            // onto the IO dispatcher.
            fusedLocationProviderClient.requestLocationUpdates(
                request,
                callback,
                Looper.getMainLooper()
            )
            // Keeps the flow open until the collector cancels, then unregisters the callback so
            // updates stop.
            awaitClose {
                fusedLocationProviderClient.removeLocationUpdates(callback)
            }
        }
    }
}
