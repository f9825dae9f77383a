package app.payment

import app.model.Device2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import location.ApiService

/** Observe a Firestore document through ApiService until the producer is closed. */
suspend fun ObserveDocument(
    scope: ProducerScope<Device2>,
    apiService: ApiService,
    path: String,
) {
    // Suspends in awaitClose until the producer closes, then removes the listener so snapshots
    // stop arriving.
    apiService.getDocument(path)
        .reference
        .addSnapshotListener(FirestoreListener(scope, path))
        .also { registration -> scope.awaitClose { registration.remove() } }
}
