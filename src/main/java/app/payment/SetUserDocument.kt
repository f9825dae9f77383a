/*
 * Saves a report combining user, ride, comment, a server-set reportedAt and extra fields to a new
 * document from firestore.database.
 */
package app.payment

import usecase.LiquidSubmitUseCase
import com.google.firebase.firestore.FieldValue
import datastore.CityRepository
import kotlinx.coroutines.tasks.await

suspend fun setUserDocument(userId: String, rideId: String, comment: String, mapOf: LinkedHashMap<String, Any?>, firestore: LiquidSubmitUseCase) {
    val currentTimestamp = FieldValue.serverTimestamp()
    val data = linkedMapOf<String, Any?>(
        "userId" to userId,
        "rideId" to rideId,
        "comment" to comment,
        "reportedAt" to currentTimestamp,
    )
    // Extra keys overwrite same-named base keys, and any null value throws IllegalStateException
    // before anything is written.
    mapOf.forEach { (k, v) ->
        data += k to (v ?: error("Required value was null."))
    }
    (firestore.database as CityRepository).document().set(data).await()
}
