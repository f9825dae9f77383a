package app.payment

import app.model.Behavior
import app.model.BehaviorType
import app.profile.ProfileRepository
import app.util2.AppHelpers
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class RideBehaviorFlow(
    private val repository: ProfileRepository,
    private val userId: String,
    private val rideId: String
) {

    // Listens to the ride's behavior documents until the producer scope is closed.
    suspend operator fun invoke(scope: ProducerScope<List<Behavior>>) {
        val query = repository.users
            .document(userId)
            .collection("rides")
            .document(rideId)
            .collection("behavior")
            .orderBy("createdAt", Query.Direction.DESCENDING)

        // Also kept on the repository, which holds only the latest registration; the close
        // handler below removes this flow's own registration.
        val registration = query.addSnapshotListener { snapshot, _ ->
            val updated = arrayListOf<Behavior>()

            // Listener errors are ignored, so a null snapshot still sends an empty list.
            addMatchingRide(snapshot, updated, BehaviorType.RideClosed)

            // trySend never suspends the listener callback; if the send fails, the update is
            // dropped.
            scope.trySend(updated)
        }

        repository.listeningRegistration = registration

        scope.awaitClose {
            registration.remove()
        }
    }

    private companion object {
        // Adds the first newly added behavior of the given type to the list.
        fun addMatchingRide(
            snapshot: QuerySnapshot?,
            list: ArrayList<Behavior>,
            type: BehaviorType
        ) {
            // Only ADDED changes count, so edits or removals of existing documents emit an empty
            // list.
            snapshot?.documentChanges?.filter {
                it.type == DocumentChange.Type.ADDED
            }?.map {
                AppHelpers.parseBanner(it.document)
            }?.firstOrNull {
                it.type == type
            }?.let {
                list.add(it)
            }
        }
    }
}
