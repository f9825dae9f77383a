/*
 * Reads port documents from Firestore and turns each snapshot into a Port with toPort. It can load
 * ports by geohash ranges, by document id or by the "portId" field, and it can stream live
 * document changes. fetchPortList merges each result into a cache keyed by portId and publishes a
 * sorted copy through portList. getPortUpdateFlow and its cleanup share listenerRegistration and
 * firstListen. uploadQuaroNor uploads every image to Storage before it writes one report document
 * in a batch.
 */
package sc.luup.luup_android.coroutine

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.firestore
import com.google.firebase.options
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.storageMetadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import javax.inject.Inject
import sc.luup.luup_android.core.entity.DocumentDuplicateException
import sc.luup.luup_android.core.entity.DocumentNotFoundException
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.Port.Companion.toPort
import sc.luup.luup_android.core.entity.QuaroNor
import sc.luup.luup_android.di.annotation.CollectionReferenceQuaroNor
import sc.luup.luup_android.di.annotation.CollectionReferencePorts
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.entity.GeoHashQueryParams
import sc.luup.luup_android.extension.storagePath
import timber.log.Timber

class PortService @Inject constructor(
    private val storage: FirebaseStorage,
    @CollectionReferencePorts private val ports: CollectionReference,
    @CollectionReferenceQuaroNor private val quaroNor: CollectionReference,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Holds the listener registered by getPortUpdateFlow(true); it is removed when
     * getPortUpdateFlow(false) is called or when a returned flow closes.
     */
    private var listenerRegistration: ListenerRegistration? = null
    /**
     * Firestore's first snapshot reports every existing document as added, so it is skipped;
     * resetting this to true on removal makes the next registration skip its initial snapshot
     * again.
     */
    private var firstListen: Boolean = true

    /**
     * Keys are portId; later fetches overwrite entries with the same portId and nothing here
     * removes entries, so ports from earlier areas stay in the list.
     */
    private var _cachedPortMap: Map<String, Port> = mutableMapOf()
    private val _portList = MutableStateFlow<List<Port>>(listOf())
    val portList: StateFlow<List<Port>> = _portList

    /**
     * Getting DocumentSnapshot whose "portId" field matches the given id
     */
    private suspend fun getDocumentSnapshotByPortId(portId: String): DocumentSnapshot {
        // A limit of 2 is enough to tell zero, one or several matches apart without reading every
        // duplicate.
        val querySnapshot = ports.whereEqualTo("portId", portId).limit(2).get().await()
        return when {
            querySnapshot.documents.isEmpty() ->
                throw DocumentNotFoundException("Port not found: portId=$portId")
            querySnapshot.documents.count() > 1 ->
                throw DocumentDuplicateException("Port duplicate: portId=$portId")
            else -> querySnapshot.documents.first()
        }
    }

    /**
     * Queries available ports for each geohash bound and merges the documents
     */
    private suspend fun getDocumentSnapshotList(params: GeoHashQueryParams): List<DocumentSnapshot> =
        withContext(ioDispatcher) {
            val tasks = mutableListOf<Task<QuerySnapshot>>()
            // One query is started per geohash bound (for example 4 bounds give 4 queries), and
            // all of them run before any is awaited.
            for (queryBound in params.queryBounds) {
                val task = ports
                    .whereEqualTo("isAvailable", true)
                    .orderBy("locationGeohash")
                    .startAt(queryBound.startHash)
                    .endAt(queryBound.endHash)
                    .get()
                tasks.add(task)
            }
            // whenAllComplete waits for failed tasks as well, and the filter below drops them, so
            // a failed bound gives partial results instead of an exception; a document matched by
            // two bounds appears twice here.
            val tasksSnapshot = Tasks.whenAllComplete(tasks).await()
            tasksSnapshot
                .filter { it.isSuccessful }
                .map { it.result }
                .filterIsInstance<QuerySnapshot>()
                .map { it.documents }.flatten()
        }

    @AddTrace(name = "PortService.fetchPortList", enabled = true)
    suspend fun fetchPortList(params: GeoHashQueryParams) {
        val startAt = System.currentTimeMillis()
        val portList: List<Port> = getDocumentSnapshotList(params).map {
            it.toPort()
        }
        // Example: a cache of {A, B} plus fetched {B', C} gives {A, B', C}; associateBy also
        // collapses duplicate documents from overlapping bounds.
        _cachedPortMap = (_cachedPortMap + portList.associateBy { it.portId }).toMutableMap()
        // Sorting by portId gives collectors a stable order no matter which query returned a port
        // first.
        _portList.emit(_cachedPortMap.entries.map { it.value }.sortedBy { it.portId });
        val endAt = System.currentTimeMillis()

        // The elapsed time covers the queries, the conversion and the emit.
        val time = endAt - startAt
        Timber.d("""
            DEBUG center: ${params.center.latitude}, ${params.center.longitude} | radius: ${params.radius.toInt()}(m), geoHash: ${params.queryBounds.size} -> ports: ${_portList.value.size}, time: $time(ms)
        """.trimIndent())
    }

    suspend fun getPortByDocumentId(documentId: String?, source: Source = Source.DEFAULT): Port? =
        withContext(ioDispatcher) {
            // A null id returns null without any Firestore read.
            if (documentId === null) {
                return@withContext null
            }
            // Any exception from the read or from toPort becomes null, so callers cannot tell a
            // missing port from a failed request.
            try {
                ports.document(documentId).get(source).await().toPort()
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Unlike getPortByDocumentId, errors propagate, including DocumentNotFoundException and
     * DocumentDuplicateException from the lookup.
     */
    suspend fun getPortByPortId(portId: String): Port =
        withContext(ioDispatcher) {
            getDocumentSnapshotByPortId(portId).toPort()
        }

    /**
     * Flow of port document changes.
     * The first snapshot delivered after the listener is registered is skipped.
     */
    suspend fun getPortUpdateFlow(isStart: Boolean): Flow<List<Pair<DocumentChange.Type, Port>>> =
        withContext(ioDispatcher) {
            callbackFlow<List<Pair<DocumentChange.Type, Port>>> {
                // With isStart false, no listener is added; the current one is removed, and the
                // returned flow emits nothing until its collector stops.
                if (isStart) {
                    listenerRegistration = ports.addSnapshotListener { snapshot, error ->
                        if (snapshot == null) {
                            cancel("Exception when listening to port", error)
                            Timber.e(error, "Exception when listening to port")
                            return@addSnapshotListener
                        }
                        if (firstListen) {
                            firstListen = false
                            return@addSnapshotListener
                        }
                        // This local name shadows the ports collection field inside the callback.
                        val ports: List<Pair<DocumentChange.Type, Port>> = snapshot.documentChanges
                            .map {
                                Pair(
                                    it.type,
                                    it.document.toPort()
                                )
                            }
                        // The callback is not a coroutine, so it uses the non-suspending trySend;
                        // a closed or failed result is rethrown so that onFailure cancels the
                        // flow.
                        runCatching {
                            val result = trySend(ports)
                            if (result.isClosed) {
                                throw result.exceptionOrNull()
                                    ?: ClosedSendChannelException("Channel was closed normally")
                            }
                            if (result.isFailure) {
                                throw result.exceptionOrNull() ?: Exception("Failed to send")
                            }
                            result
                        }
                            .onFailure {
                                cancel(
                                    "Exception when listening to port", it
                                )
                                Timber.e(it, "Exception when listening to port")
                            }
                    }
                } else {
                    firstListen = true
                    listenerRegistration?.remove()
                }
                // Runs when the collector stops or the flow is cancelled, so the listener does not
                // outlive its flow.
                awaitClose {
                    firstListen = true
                    listenerRegistration?.remove()
                }
            }
        }

    suspend fun uploadQuaroNor(quaroNor: QuaroNor, byteArrays: List<ByteArray>) {
        val imageReferenceList =
            byteArrays.map { imageData ->
                val storageReference = storage.getReferenceFromUrl("gs://${Firebase.options.projectId}.appspot.com")
                // 写真のパス
                val path = "quaroNor".storagePath()
                val metaData = storageMetadata {
                    contentType = "image/jpeg"
                }
                // パスにファイルをアップロード
                val uploadTask = storageReference.child(path).putBytes(imageData, metaData)
                // Images upload one at a time; if an upload fails, the exception ends the call
                // before any document is written.
                uploadTask.await()
                storageReference.child(path)
            }


        // document() with no argument creates a new document with a generated id.
        val quaroNorDocument = this.quaroNor.document()
        // The set and the updates in the batch commit together; reportedAt gets the server's time
        // instead of the device clock. If no user is signed in, the exception is thrown before
        // commit, so no document is written, although the images are already in Storage.
        Firebase.firestore.runBatch { writeBatch ->
            writeBatch.set(quaroNorDocument, quaroNor)
            writeBatch.update(quaroNorDocument, "reportedAt", FieldValue.serverTimestamp())
            writeBatch.update(quaroNorDocument, "imagePaths", imageReferenceList.map { it.path })
            writeBatch.update(
                quaroNorDocument,
                "userId",
                Firebase.auth.currentUser?.uid
                    ?: throw Exception("Firebase userId is null")
            )
        }.await()
    }
}
