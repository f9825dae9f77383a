/*
 * Keeps the latest ride-start message list in memory. download() fetches it from the remote data
 * source on the IO dispatcher and replaces the stored list. Readers see whatever the last download
 * left, or an empty list before the first download.
 */
package sc.luup.luup_android.data.repositoryimpl

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.data.remote.datasource.MessageRemoteDataSource
import sc.luup.luup_android.data.repository.RideStartMessageRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

import timber.log.Timber

@Singleton
open class RideStartMessageRepositoryImpl @Inject constructor(
    private val messageRemoteDataSource: MessageRemoteDataSource,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) : RideStartMessageRepository {
    /**
     * The list is only ever replaced as a whole, on success or on failure, and never changed item
     * by item here.
     */
    override var rideStartMessageList: List<LaunchMessage> = mutableListOf()

    override suspend fun download() {
        withContext(ioDispatcher) {
            runCatching { messageRemoteDataSource.getRideStartMessageList() }
                .apply {
                    onSuccess {
                        Timber.d("RideStartMessage downloaded: $it")
                        rideStartMessageList = it.toMutableList()
                    }
                }
                .onFailure {
                    // A failed fetch also drops any list from an earlier success, leaving readers
                    // with nothing.
                    rideStartMessageList = mutableListOf()
                    Timber.e(it)
                }
        }
    }
}
