/*
 * Reads one ride document under users/{userId}/rides/{rideId} and parses it with Ride.mapper. An
 * exception from the read or the parse is passed to recordFailure, and the call then returns null
 * instead of throwing.
 */
package app.payment

import app.model.Ride
import app.model.RideId
import app.model.UserId
import app.ui.components3.recordFailure
import kotlinx.coroutines.tasks.await

internal class RideFetchCall(
    private val holder: UserRepository,
    private val userId: UserId,
    private val rideId: RideId
) {

    suspend operator fun invoke(): Ride? = runCatching {
        Ride.mapper.parseRide(
            holder.users
                .document(userId.rawValue)
                .collection("rides")
                .document(rideId.rawValue)
                .get()
                .await()
        )
    }.also {
        it.recordFailure()
    }.getOrNull()
}
