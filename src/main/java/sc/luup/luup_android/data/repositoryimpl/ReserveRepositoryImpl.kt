/*
 * Creates and cancels a vehicle reservation by calling two Firebase HTTPS callable functions on
 * the IO dispatcher, waiting on each call's task with await. reserve sends the serial number, the
 * end port and the caller's coordinates, while cancel sends an empty argument. Both turn a
 * FirebaseFunctionsException into whatever handleLuupException returns and throw that, and other
 * exceptions pass through unchanged.
 */
package sc.luup.luup_android.data.repositoryimpl

import android.location.Location

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

import sc.luup.luup_android.data.repository.ReserveRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.extension.callWithEmptyArgument
import sc.luup.luup_android.extension.handleLuupException

@Singleton
class ReserveRepositoryImpl @Inject constructor(
    private val functions: FirebaseFunctions,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) : ReserveRepository {

    override suspend fun cancel() {
        withContext(ioDispatcher) {
            try {
                // The call's result is awaited but ignored, so success shows only as returning
                // without an exception.
                functions.getHttpsCallable("mobileApiRideReserve-cancel")
                    .callWithEmptyArgument().await()
            } catch (e: FirebaseFunctionsException) {
                throw e.handleLuupException()
            }
        }
    }

    override suspend fun reserve(serialNumber: String, endPortId: String, location: Location) {
        withContext(ioDispatcher) {
            try {
                // Latitude and longitude are taken from the Location and sent as separate lat and
                // lng doubles.
                functions.getHttpsCallable("mobileApiRideReserve-create").call(
                    mapOf(
                        "serialNumber" to serialNumber,
                        "endPortId" to endPortId,
                        "lat" to location.latitude,
                        "lng" to location.longitude,
                    )
                ).await()
            } catch (e: FirebaseFunctionsException) {
                throw e.handleLuupException()
            }
        }
    }
}
