/*
 * Calls a Firebase callable function for end-ride report categories on the IO dispatcher, then
 * decodes the returned map into EndRideReportCategories. Firebase errors are rethrown as whatever
 * handleLuupException returns.
 */
package sc.luup.luup_android.data.repositoryimpl

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import org.json.JSONObject
import sc.luup.luup_android.core.entity.EndRideReportCategories
import sc.luup.luup_android.data.repository.EndRideReportRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import sc.luup.luup_android.extension.callWithEmptyArgument
import sc.luup.luup_android.extension.handleLuupException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository Implementation for end ride with report functionality
 */

@Singleton
class EndRideReportRepositoryImpl @Inject constructor(
    private val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue private val json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : EndRideReportRepository {
    /**
     * Returns default EndRideReportCategories when the function's data is null or not a map.
     */
    override suspend fun getReportCategories(): EndRideReportCategories =
        withContext(ioDispatcher) {
            val res = try {
                // await suspends until the callable task completes, so the result is ready before
                // decoding starts.
                functions.getHttpsCallable("mobileApiRideEndWithReport-listCategories")
                    .callWithEmptyArgument().await()
            } catch (e: FirebaseFunctionsException) {
                // Only FirebaseFunctionsException is converted here; other failures propagate
                // unchanged.
                throw e.handleLuupException()
            }

            try {
                ((res.data as? Map<*, *>)?.let {
                    // The map is re-serialized through JSONObject into a JSON string because the
                    // Json decoder reads text, not a map.
                    json.decodeFromString<EndRideReportCategories>(
                        JSONObject(it).toString()
                    )
                } ?: EndRideReportCategories())
            } catch (e: FirebaseFunctionsException) {
                throw e.handleLuupException()
            }
        }

}
