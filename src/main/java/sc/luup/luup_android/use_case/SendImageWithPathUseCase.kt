/*
 * Uploads image bytes to a caller-chosen ride image path through rideService on the default
 * dispatcher; any result of uploadImageWithPath is discarded, and exceptions from it propagate to
 * the caller.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.RideImagePath
import sc.luup.luup_android.core.entity.UserId
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import timber.log.Timber

class SendImageWithPathUseCase @Inject constructor(
    private val rideService: RideService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(userId: UserId, rideId: RideId, rideImagePath: RideImagePath, byteArray: ByteArray): Unit = withContext(defaultDispatcher) {
        // The broken-device tag separates these uploads from the plain end-of-ride image log line.
        Timber.d("EndRideImage (BrokenDevice) | userId: ${userId.rawValue}, rideId: ${rideId.rawValue}")
        rideService.uploadImageWithPath(
            userId,
            rideId,
            rideImagePath,
            byteArray,
        )
    }
}
