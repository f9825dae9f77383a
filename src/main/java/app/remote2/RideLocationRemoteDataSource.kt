/*
 * Runs a ProhibitedAreasBeforeRideLambda block on the injected ioDispatcher. The block is built
 * from the serial number, start and end port ids and the Location. It also receives this instance,
 * giving it access to functions and json.
 */
package app.remote2

import android.location.Location
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import sc.luup.luup_android.data.source.remote.ProhibitedAreasBeforeRideLambda

class RideLocationRemoteDataSource(
    val functions: FirebaseFunctions,
    val json: Json,
    val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The return type is whatever the block yields, and the call suspends until it completes on
     * ioDispatcher.
     */
    suspend fun postRideLocation(
        serialNumber: String,
        startPortId: String,
        endPortId: String,
        location: Location
    ) = withContext(
        ioDispatcher,
        ProhibitedAreasBeforeRideLambda(serialNumber, startPortId, endPortId, location, this)
    )
}
