/*
 * Adds no behavior of its own: it passes the remote data source and IO dispatcher straight to the
 * open base class, whose in-memory list and download logic it inherits unchanged.
 */
package sc.luup.luup_android.data.repositoryimpl

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import sc.luup.luup_android.data.remote.datasource.MessageRemoteDataSource
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

@Singleton
class RideStartMessageRepositoryPrdImpl @Inject constructor(
    messageRemoteDataSource: MessageRemoteDataSource,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) : RideStartMessageRepositoryImpl(messageRemoteDataSource, ioDispatcher)
