/*
 * Streams the behavior documents under one user's ride in Firestore as a flow of lists, newest
 * first by createdAt. A callbackFlow registers a snapshot listener, keeps its registration in a
 * shared field, and removes it when the flow closes. Each snapshot goes through handleSnapshot,
 * which either picks single header and attention behaviors or passes on every change, depending on
 * isInitialEvent. isInitialEvent belongs to the instance, so it is shared by every flow this
 * object builds, and this class never sets it back to true.
 */
package sc.luup.luup_android.coroutine

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Behavior
import sc.luup.luup_android.core.entity.Behavior.Companion.toBehavior
import sc.luup.luup_android.data.repository.BehaviorRepository
import sc.luup.luup_android.di.annotation.CollectionReferenceUsers
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import timber.log.Timber
import javax.inject.Inject

class BehaviorService @Inject constructor(
    @CollectionReferenceUsers private val users: CollectionReference,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : BehaviorRepository {

    override var isInitialEvent = true

    override var listenerRegistration: ListenerRegistration? = null

    /**
     * callbackFlow is cold, so the query and listener are set up only when the returned flow is
     * collected, not during this call.
     */
    override suspend fun getBehaviorUpdateFlow(userDocumentId: String, rideDocumentId: String): Flow<List<Behavior>> =
        withContext(ioDispatcher) {
            callbackFlow {
                val query = users.document(userDocumentId)
                    .collection("rides")
                    .document(rideDocumentId)
                    .collection("behavior")
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                // Firestore calls back with either an error or a snapshot, and the producer scope
                // is passed on so the handler can send or close.
                val registration = query.addSnapshotListener { snapshot, e ->
                    handleSnapshot(this, snapshot, e)
                }
                // Exposed through the repository so other code can remove the listener; a new
                // collection overwrites the previous value.
                listenerRegistration = registration

                // Suspends until the channel is closed or the collector cancels, then detaches the
                // listener; callbackFlow fails without this call.
                awaitClose {
                    registration.remove()
                }
            }
        }

    private fun handleSnapshot(
        scope: ProducerScope<List<Behavior>>,
        snapshot: QuerySnapshot?,
        e: FirebaseFirestoreException?
    ) {
        if (e != null) {
            Timber.e(e, "Exception when listening to behavior")
            // Closing with the exception makes the collector receive it as the flow's error.
            scope.close(e)
            return
        }

        // Sent even when empty, e.g. when no type matches.
        val list = ArrayList<Behavior>()

        // First event: the first added change of each type, giving at most two items, header
        // first. For example, added [attention a, header h1, header h2] gives [h1, a].
        if (isInitialEvent) {
            // On the first event only the header and attention behaviors are picked
            isInitialEvent = false
            addBehaviorTypeIfPossible(snapshot, list, Behavior.BehaviorType.HEADER)
            addBehaviorTypeIfPossible(snapshot, list, Behavior.BehaviorType.ATTENTION)
        } else {
            // Later events: every change of any kind, including modified and removed ones, in the
            // order Firestore lists them.
            snapshot?.documentChanges?.let { documentChanges ->
                list.addAll(documentChanges.map { documentChange ->
                    documentChange.document.toBehavior()
                })
            }
        }

        // trySend does not suspend; a closed or failed result is rethrown into runCatching, so the
        // producer is cancelled and the error logged.
        runCatching {
            scope.channel.trySend(list)
                .onClosed { exception -> throw exception ?: ClosedSendChannelException("Channel was closed normally") }
                .onFailure { exception -> throw exception ?: Exception("Failed to send") }
        }.onFailure {
            scope.cancel(message = "Exception when listening to behavior", cause = it)

            Timber.e(it, "Exception when listening to behavior")
        }
    }

    private fun addBehaviorTypeIfPossible(
        snapshot: QuerySnapshot?,
        list: ArrayList<Behavior>,
        type: Behavior.BehaviorType
    ) {
        // A null snapshot adds nothing, and changes whose toBehavior result is null are skipped.
        snapshot?.let { snapshot ->
            snapshot.documentChanges.let { documentChanges ->
                documentChanges.filter { documentChange ->
                    documentChange.type == DocumentChange.Type.ADDED
                }.mapNotNull { documentChange ->
                    documentChange.document.toBehavior()
                }.firstOrNull { behavior ->
                    behavior.type == type
                }?.let { behavior ->
                    list.add(behavior)
                }
            }
        }
    }
}
