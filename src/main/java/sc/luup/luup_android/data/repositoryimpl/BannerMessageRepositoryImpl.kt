/*
 * Fetches banner messages from the remote data source on the injected dispatcher. The class is
 * open so that a subclass can supply another dispatcher.
 */
package sc.luup.luup_android.data.repositoryimpl

import android.location.Location
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.BannerMessage
import sc.luup.luup_android.data.remote.datasource.MessageRemoteDataSource
import sc.luup.luup_android.data.repository.BannerMessageRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

@Singleton
open class BannerMessageRepositoryImpl @Inject constructor(
    private val messageRemoteDataSource: MessageRemoteDataSource,
    @CoroutineDispatcherDefault private val ioDispatcher: CoroutineDispatcher
) : BannerMessageRepository {
    /**
     * version and a location that may be null are passed to the data source unchanged, and its
     * list is returned as it is.
     */
    override suspend fun getBannerMessage(version: String, location: Location?): List<BannerMessage> =
        withContext(ioDispatcher) {
            messageRemoteDataSource.getBannerMessageList(version, location)
        }
}
