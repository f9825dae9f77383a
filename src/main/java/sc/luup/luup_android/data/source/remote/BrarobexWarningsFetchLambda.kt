/*
 * Calls the mobileApiMessage-getBrarobexWarnings callable with a default
 * BrarobexWarningsRequestData, checks the raw response with handleHttpsCallableResponse, and
 * decodes the response's warnings list into a Result. Firebase function errors become failures
 * through toCommonException, other errors are wrapped unchanged, and cancellation is rethrown.
 */
package sc.luup.luup_android.data.source.remote

import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException
import util.handleResult
import util.toCommonException

private suspend fun BrarobexWarningsRemoteDataSourceImpl.callGetBrarobexWarnings(): Result<List<BrarobexWarning>> {
    val result: Result<List<BrarobexWarning>> = try {
        val functionResponse = functions
            .getHttpsCallable("mobileApiMessage-getBrarobexWarnings")
            .call(
                json.encodeToJsonElement(BrarobexWarningsRemoteDataSourceImpl.BrarobexWarningsRequestData()).asMap()
            )
            .await()
        val responseBody = handleHttpsCallableResponse(functionResponse)
        Result.success(json.decodeFromResponseBody<BrarobexWarningResponseData>(responseBody).warnings)
    } catch (e: CancellationException) {
        // Rethrown before the general Throwable catch so that coroutine cancellation is not turned
        // into a failed Result.
        throw e
    } catch (e: Throwable) {
        if (e is FirebaseFunctionsException) {
            Result.failure(e.toCommonException())
        } else {
            Result.failure(e)
        }
    }
    result.handleResult()
    return result
}
