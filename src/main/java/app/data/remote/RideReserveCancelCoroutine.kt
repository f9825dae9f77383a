/*
 * Cancels a ride reservation by calling a cloud function with no parameters, using the
 * FirebaseFunctions instance held by ReservationCreateRepository.
 */
package app.data.remote

import app.common.callWithoutParams
import app.common.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.HttpsCallableResult
import kotlinx.coroutines.tasks.await

interface RideReserveCancelCoroutine {
    suspend operator fun invoke(): HttpsCallableResult
}

class RideReserveCancelCoroutineImpl(
    private val repository: ReservationCreateRepository,
) : RideReserveCancelCoroutine {
    override suspend fun invoke(): HttpsCallableResult {
        try {
            val cloudFunction = repository.functions.getHttpsCallable("mobileApiRideReserve-cancel")
            return cloudFunction.callWithoutParams().await()
        } catch (e: FirebaseFunctionsException) {
            // Only FirebaseFunctionsException is converted; unlike the Result-returning
            // repositories, any other error propagates as thrown.
            throw toCommonException(e)
        }
    }
}
