package sc.luup.luup_android.data.repositoryimpl

import com.google.firebase.firestore.CollectionReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Area
import sc.luup.luup_android.core.entity.Area.Companion.toArea
import sc.luup.luup_android.data.repository.AreaRepository
import sc.luup.luup_android.di.annotation.CollectionReferenceAreas
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

@Singleton
class AreaRepositoryImpl @Inject constructor(
    @CollectionReferenceAreas private val areas: CollectionReference,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : AreaRepository {
    override suspend fun getAreas(): List<Area> = withContext(ioDispatcher) {
        // Fetches the whole collection once. await suspends until the task ends and rethrows its
        // exception on failure, so errors reach the caller. An empty collection gives an empty
        // list.
        areas.get().await().documents.map { it.toArea() }
    }
}
