package sc.luup.luup_android.data.repositoryimpl

import kotlinx.coroutines.CoroutineDispatcher
import sc.luup.luup_android.data.remote.datasource.MessageRemoteDataSource
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * MessageRepository to be used for PRD build.
 */
@Singleton
class LaunchMessageRepositoryPrdImpl @Inject constructor(
    messageRemoteDataSource: MessageRemoteDataSource,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : LaunchMessageRepositoryImpl(messageRemoteDataSource, ioDispatcher)
