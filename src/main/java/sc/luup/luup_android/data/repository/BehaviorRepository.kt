/*
 * Supplies a Flow of Behavior lists for one user and ride document, plus mutable Firestore
 * listener registration and initial-event state.
 */
package sc.luup.luup_android.data.repository

import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.flow.Flow
import sc.luup.luup_android.core.entity.Behavior

interface BehaviorRepository {
    suspend fun getBehaviorUpdateFlow(
        userDocumentId: String,
        rideDocumentId: String,
    ): Flow<List<Behavior>>

    var listenerRegistration: ListenerRegistration?

    var isInitialEvent: Boolean
}
