/*
 * Asks the mobileApiRideStart-showProhibitedAreasBeforeRide callable for prohibited-area guidance
 * before a ride. It sends the vehicle serial number, the start and end port ids and an optional
 * position, and decodes the answer into a nullable ProhibitionGuideResponse wrapped in a Result.
 * Cancellation is rethrown, other errors become failures, and the result is passed to handleResult
 * before being returned.
 */
package sc.luup.luup_android.data.source.remote

import android.location.Location
import com.google.firebase.functions.FirebaseFunctionsException
import prohibition.entity.ProhibitionGuideResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import util.handleResult
import util.toCommonException

private suspend fun ProhibitionGuideRemoteDataSourceImpl.callShowProhibitedAreasBeforeRide(
    serialNumber: String,
    startPortId: String,
    endPortId: String,
    location: Location?,
): Result<ProhibitionGuideResponse?> {
    val result: Result<ProhibitionGuideResponse?> = try {
        // Without a location, both latitude and longitude go out as null; lang and
        // routeNavigationId are not set here.
        val requestData = ProhibitionGuideRemoteDataSourceImpl.ProhibitionGuideRequest(
            serialNumber = serialNumber,
            startPortId = startPortId,
            endPortId = endPortId,
            latitude = location?.latitude,
            longitude = location?.longitude
        )
        val functionResponse = functions
            .getHttpsCallable("mobileApiRideStart-showProhibitedAreasBeforeRide")
            .call(
                json.encodeToJsonElement(requestData).asMap()
            )
            .await()
        val responseBody = handleHttpsCallableResponse(functionResponse)
        Result.success(json.decodeFromResponseBody<ProhibitionGuideResponse>(responseBody))
    } catch (e: Throwable) {
        // Checked first so that cancellation escapes the broad Throwable catch instead of becoming
        // a failure.
        if (e is CancellationException) throw e
        // Only Firebase callable errors are converted. Decode and other failures, except
        // cancellation, are returned as they are.
        if (e is FirebaseFunctionsException) {
            Result.failure(e.toCommonException())
        } else {
            Result.failure(e)
        }
    }
    result.handleResult()
    return result
}
