/*
 * The banner repository built with the IO dispatcher. All of its behaviour comes from
 * BannerMessageRepositoryImpl.
 */
package sc.luup.luup_android.data.repositoryimpl

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import sc.luup.luup_android.data.remote.datasource.MessageRemoteDataSource
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

class BannerMessageRepositoryPrdImpl @Inject constructor(
    messageRemoteDataSource: MessageRemoteDataSource,
    @CoroutineDispatcherIo ioDispatcher: CoroutineDispatcher
) : BannerMessageRepositoryImpl(messageRemoteDataSource, ioDispatcher)
