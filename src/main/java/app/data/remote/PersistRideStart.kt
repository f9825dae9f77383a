/*
 * Runs the ride-start call on the data source's IO dispatcher. It then stores the result as JSON
 * in the repository's preference store under ProceedJustBeforeRideJsonKey.
 */
package app.data.remote

import android.location.Location
import app.model.ProceedJustBeforeRide
import app.prefs.ProceedJustBeforeRideJsonKey
import app.remote2.ProceedRideStartCall
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class PersistRideStart(
    private val repository: RideStartRepositoryImpl,
    private val stationId: String,
    private val userId: String,
    private val location: Location,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // update our persistent store
        with(repository) {
            // If the call throws, the chain stops here and nothing is written to preferences.
            withContext(rideStartRemoteDataSource.ioDispatcher) {
                ProceedRideStartCall(
                    rideStartRemoteDataSource,
                    stationId = stationId,
                    userId = userId,
                    location = location,
                    enabled = enabled
                )()
            }
                .let {
                    // The call's result must be a ProceedJustBeforeRide to match this serializer.
                    Json.encodeToString(ProceedJustBeforeRide.serializer(), it)
                }
                .let {
                    sharedPreferencesUtil.setValue(
                        ProceedJustBeforeRideJsonKey,
                        it
                    )
                }
        }
    }
}
