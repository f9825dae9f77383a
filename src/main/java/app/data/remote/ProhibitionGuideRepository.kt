/*
 * Fetches the prohibition guide for a ride from the remote data source and caches the latest
 * successful response. fetchProhibitionGuide runs on the IO dispatcher, stores each success in
 * _state and returns the Result unchanged, so callers and collectors of prohibitionGuide see the
 * same data.
 */
package app.data.remote

import android.location.Location
import app.remote2.RideLocationRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import prohibition.entity.ProhibitionGuideResponse

class ProhibitionGuideRepository(
    private val prohibitionGuideRemoteDataSource: RideLocationRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val _state = MutableStateFlow<ProhibitionGuideResponse?>(null)

    val prohibitionGuide: StateFlow<ProhibitionGuideResponse?> = _state.asStateFlow()

    /**
     * True once a guide has been stored; the lambda never returns null, so every value passes. The
     * flow is shared eagerly in the class's own scope, and since nothing resets _state to null, it
     * stays true after the first success.
     */
    val state = prohibitionGuide
        .mapNotNull { it != null }
        .stateIn(scope, SharingStarted.Eagerly, initialValue = false)

    suspend fun fetchProhibitionGuide(
        portId: String,
        rideStartAt: String,
        cityId: String,
        currentLocation: Location,
    ): Result<ProhibitionGuideResponse> = withContext(ioDispatcher) {
        val response = prohibitionGuideRemoteDataSource.postRideLocation(portId, rideStartAt, cityId, currentLocation)
        // A failure leaves the previously stored guide in place.
        response.onSuccess { json ->
            _state.value = json
        }
        response
    }
}
