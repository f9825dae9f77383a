/*
 * Reads every document in the rides subcollection of the user returned by store.getUser(2). It
 * parses each one and keeps only rides whose canChangeDestination is false.
 */
package app.payment

import app.model.Ride
import app.model.RideParser
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await
import utils.logFailure

/**
 * 履歴を取得する
 */
suspend fun loadRides(
    store: UserRepository,
): List<Ride> = run {
    store.users
        .document(store.getUser(2).id)
        .collection("rides")
        .get(Source.DEFAULT)
        .await()
        .documents
        .mapNotNull {
            // A parse failure is logged through logFailure and skipped. An excluded ride turns
            // into null in mapCatching, and mapNotNull drops both cases.
            runCatching { RideParser.parseRide(it) }
                .mapCatching { ride ->
                    // canChangeDestination が立っている乗車は除外する
                    if (ride.canChangeDestination) null else ride
                }
                .also { result -> result.logFailure() }
                .getOrNull()
        }
}
