/*
 * Sets paymentCompleted to true on users/{userId}/rides/{rideId}, and as a Firestore update it
 * fails if that document does not exist.
 */
package app.payment

import kotlinx.coroutines.tasks.await

internal class MarkPaymentCompletedCall(
    private val holder: UserRepository,
    private val userId: String,
    private val rideId: String
) {

    suspend operator fun invoke() = holder.users
        .document(userId)
        .collection("rides")
        .document(rideId)
        .update("paymentCompleted", true)
        .await()
}
