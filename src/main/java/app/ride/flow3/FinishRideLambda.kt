/*
 * Ends a ride: it requires set user and ride ids, submits the end-ride report, then runs three
 * lookups at once. When all succeed, their results and the report result go to the owner's uiState
 * and a send-image worker is queued for the Uri.
 */
package app.ride.flow3

import android.net.Uri
import app.dialog.ResultHolder
import app.ui6.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FinishRideLambda(private val owner: RideFinishManager, private val uri: Uri) {
    // The lookups are started in a child scope, so a failing lookup does not cancel the caller's scope.
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        // Empty ids count as unset, so nothing is submitted.
        if (owner.userId.rawValue.isEmpty()) {
            return Result.failure(IllegalStateException("UserId is not set"))
        }
        if (owner.rideId.rawValue.isEmpty()) {
            return Result.failure(IllegalStateException("RideId is not set"))
        }
        // On failure, getOrElse returns from invoke at once, so no lookup starts.
        val result = owner.finishRideUseCase
            .submitEndRideReport(owner.userId, owner.rideId, owner.endReportData)
            .getOrElse { return Result.failure(it) }
        return runCatching { coroutineScope {
            val surveyDeferred = async { SurveyVersionLambda(owner).invoke() }
            val referDeferred = async { FriendReferralFetchLambda(owner).invoke() }
            val referFriendDeferred = async { ReferFriendFetchLambda(owner).invoke() }

            // If a lookup throws, coroutineScope cancels the other two and runCatching turns the
            // exception into the returned failure, leaving uiState and the worker untouched.
            val survey = surveyDeferred.await()
            val referralCode = referDeferred.await()
            val referFriendContent = referFriendDeferred.await()

            owner.uiState.value = ResultHolder(
                result = result,
                survey = survey,
                friendReferralCode = referralCode,
                referFriendPageContent = referFriendContent,
                endRideReportData = owner.endReportData,
            )

            UiHelpers.enqueueSendImageWorker(owner.applicationContext, owner.userId, owner.rideId, uri)
        } }
    }
}
