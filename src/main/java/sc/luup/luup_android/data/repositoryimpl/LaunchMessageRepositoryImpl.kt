package sc.luup.luup_android.data.repositoryimpl

import android.location.Location
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.LaunchMessageListWithInsertion
import sc.luup.luup_android.data.remote.datasource.MessageRemoteDataSource
import sc.luup.luup_android.data.repository.LaunchMessageRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation: Get LaunchMessage list from the remote data source.
 * Use singleton pattern for caching.
 */
@Singleton
open class LaunchMessageRepositoryImpl @Inject constructor(
    internal val messageRemoteDataSource: MessageRemoteDataSource,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : LaunchMessageRepository {
    /**
     * Save LaunchMessageListWithInsertion in memory.
     */
    override var launchMessageListWithInsertion = LaunchMessageListWithInsertion(ArrayList(), null)

    /**
     * Download launch messages and save them in memory; reset to an empty list on failure.
     */
    override suspend fun download(version: String, location: Location?) {
        withContext(ioDispatcher) {
            // runCatching turns any thrown error into the failure branch, so download itself never
            // throws to callers.
            runCatching {
                messageRemoteDataSource.getLaunchMessageListWithInsertion(version, location)
            }.onSuccess {
                launchMessageListWithInsertion = it
                Timber.d("LaunchMessageListWithInsertion downloaded: $it")
            }.onFailure {
                // A failed download replaces any earlier list with an empty one and a null
                // insertion, so messages from a previous call are not kept.
                launchMessageListWithInsertion = LaunchMessageListWithInsertion(ArrayList(), null)
                Timber.e(it)
            }
        }
    }
}
