/*
 * Fetches the pre-ride data for a vehicle and end port from the remote data source and keeps the
 * latest result in memory. Callers run download first, then read the result with
 * getProceedJustBeforeRide until clearCache drops it.
 */
package sc.luup.luup_android.data.repositoryimpl

import android.location.Location

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.data.remote.datasource.RideStartRemoteDataSource
import sc.luup.luup_android.data.repository.ProceedJustBeforeRideRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

@Singleton
open class ProceedJustBeforeRideRepositoryImpl @Inject constructor(
    private val rideStartRemoteDataSource: RideStartRemoteDataSource,
    @CoroutineDispatcherDefault private val ioDispatcher: CoroutineDispatcher,
) : ProceedJustBeforeRideRepository {

    /**
     * Null before any download and after clearCache. If the remote call throws, the previous value
     * stays, because the assignment never runs.
     */
    private var _proceedJustBeforeRide: ProceedJustBeforeRide? = null

    override suspend fun download(
        serialNumber: String,
        endPortId: String,
        location: Location,
        skipLocationCheck: Boolean,
    ) = withContext(ioDispatcher) {
        _proceedJustBeforeRide = rideStartRemoteDataSource
            .getProceedJustBeforeRide(serialNumber, endPortId, location, skipLocationCheck)
    }

    override fun clearCache() {
        _proceedJustBeforeRide = null
    }

    override fun getProceedJustBeforeRide(): ProceedJustBeforeRide? {
        return _proceedJustBeforeRide
    }
}
