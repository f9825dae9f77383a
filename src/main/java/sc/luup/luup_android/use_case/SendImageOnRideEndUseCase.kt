/*
 * Uploads the end-of-ride image bytes through rideService on the default dispatcher and returns
 * the string that uploadEndRideImage produces, together with the worker metadata passed by the
 * caller.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.UserId
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.worker.SendImageOnRideEndWorker
import timber.log.Timber

class SendImageOnRideEndUseCase @Inject constructor(
    private val rideService: RideService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(userId: UserId, rideId: RideId, byteArray: ByteArray, workerMetaData: SendImageOnRideEndWorker.MetaData): String = withContext(defaultDispatcher) {
        // Only the two raw ids are logged, never the image bytes.
        Timber.d("EndRideImage | userId: ${userId.rawValue}, rideId: ${rideId.rawValue}")
        return@withContext rideService.uploadEndRideImage(userId, rideId, byteArray, workerMetaData)
    }
}
