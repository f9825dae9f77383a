/*
 * Holds the state for ending a ride: user and ride ids, the end report and a UI state flow that
 * the finish flow fills in. finishRide runs FinishRideLambda on the injected dispatcher, which
 * reads these fields, so the ids must be set first or it returns a failure.
 */
package app.ride.flow3

import android.content.Context
import android.net.Uri
import app.dialog.ResultHolder
import app.model.DeviceCategory
import app.model.RideId
import app.model.UserId
import app.ride.RideEndTracker
import app.data.remote.FunctionsService
import app.data.remote.ReferringCodeRepository
import app.referral.CacheRepository
import sc.luup.luup_android.core.entity.FinishRideRequestData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class RideFinishManager(
    val finishRideUseCase: RideEndTracker,
    val surveyRepository: FunctionsService,
    val couponRepository: ReferringCodeRepository,
    val getReferFriendPageContentUseCase: CacheRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    val applicationContext: Context,
) {
    private val _uiState = MutableStateFlow(ResultHolder())
    val uiState = _uiState

    /**
     * Empty ids mean unset; FinishRideLambda refuses to submit while either is empty.
     */
    var userId: UserId = UserId("")
    var rideId: RideId = RideId("")

    private val _vehicleType = MutableStateFlow(DeviceCategory.KICKBOARD)
    val vehicleTypeFlow = _vehicleType

    var endReportData: FinishRideRequestData.EndRideReportData? = null

    var selectedTag: String = ""
    var surveyPending = false

    /**
     * withContext waits until the whole finish flow, including uiState publishing and the worker
     * enqueue, completes on defaultDispatcher.
     */
    suspend fun finishRide(uri: Uri): Result<Unit> = withContext(defaultDispatcher) {
        FinishRideLambda(this@RideFinishManager, uri).invoke(this)
    }
}
