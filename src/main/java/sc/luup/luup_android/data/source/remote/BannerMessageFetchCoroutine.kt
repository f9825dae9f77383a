/*
 * Fetches banner messages for an optional location by encoding a request with the shared Json
 * instance, converting it to a plain map and calling a Firebase HTTPS callable. It then decodes
 * the returned list into BannerMessageV2 objects. Exceptions thrown in the block end up in the
 * Result. Firebase function errors are swapped for toCommonException, and every outcome goes to
 * logUnlessCancelled.
 */
package sc.luup.luup_android.data.source.remote

import android.location.Location
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.jsonObject
import app.model.BannerMessageV2
import org.json.JSONArray
import app.remote2.LocationRemoteDataSource
import sc.luup.luup_android.core.entity.JsonParsingFailureException

suspend fun fetchBannerMessages(
    location: Location?,
    functions: LocationRemoteDataSource,
): Result<List<BannerMessageV2>> {
    return runCatching {
        // A null location still sends the request, with null lat and lng.
        val requestData = BannerMessageRemoteDataSourceImpl.RequestData(
            lat = location?.latitude,
            lng = location?.longitude,
        )

        val jsonString = functions.json.encodeToString(requestData)

        // The callable is given a map rather than a JSON string, so the encoded request is parsed
        // back and flattened with toPlainMap.
        val map = functions.json.parseToJsonElement(jsonString).jsonObject.toPlainMap()

        nn.d_2.a.g("requestData: $map")

        val result = functions.functions.getHttpsCallable("mobileApiMessage-bannerMessageListV2")
            .call(map)
            .await()

        // A result that is not a list throws ClassCastException here, and runCatching returns it
        // as a failure.
        val resultList = result.data as List<*>
        nn.d_2.a.a("resultList: $resultList")

        // The list goes through org.json to get a string that the kotlinx decoder can read.
        val resultJson = try {
            JSONArray(resultList).toString()
        } catch (e: Exception) {
            throw JsonParsingFailureException("Failed to convert list to JSON array string", resultList.toString()).apply { stackTrace = e.stackTrace }
        }

        try {
            functions.json.decodeFromString(
                ListSerializer(BannerMessageV2.serializer()),
                resultJson,
            )
        } catch (e: kotlinx.serialization.SerializationException) {
            throw JsonParsingFailureException("JSON parse error: ${e.message}", resultJson).apply { stackTrace = e.stackTrace }
        }
    }.let {
        val throwable = it.exceptionOrNull()

        // Only Firebase function errors are mapped; other failures and successes pass through
        // unchanged.
        if (throwable is FirebaseFunctionsException) {
            Result.failure(throwable.toCommonException())
        } else {
            it
        }
    }.also { it.logUnlessCancelled() }
}
