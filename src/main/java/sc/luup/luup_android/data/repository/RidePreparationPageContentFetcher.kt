/*
 * Fetches the ride preparation page content from an HTTPS callable function and decodes it into a
 * RidePreparationPageContent. The request is a default GetRidePreparationPageContentData encoded
 * with the shared Json instance. The result map is rendered to a JSON string with org.json, then
 * decoded by that same Json instance.
 */
package sc.luup.luup_android.data.repository

import app.data.remote.CouponApiConfig
import app.model.RidePreparationPageContent
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException
import util.toCallableData

class RidePreparationPageContentFetcher(
  private val dataSource: CouponApiConfig,
) {

  suspend fun fetch(): RidePreparationPageContent {
    // The request goes to the callable as the plain form of its JSON object
    val data = dataSource.functions
      .getHttpsCallable("mobileApiMenu-getRidePreparationPageContent")
      .call(
        dataSource.json.parseToJsonElement(
          dataSource.json.encodeToString(
            RidePreparationRepositoryImpl.GetRidePreparationPageContentData.serializer(),
            RidePreparationRepositoryImpl.GetRidePreparationPageContentData(),
          )
        ).jsonObject.toCallableData()
      )
      .await()
      .data as Map<*, *>

    // A map that org.json cannot wrap fails here, and the error carries the map's text and the
    // original stack trace.
    val jsonString = try {
      JSONObject(data).toString()
    } catch (e: Exception) {
      throw JsonParsingFailureException("Failed to convert data to JSON string", data.toString())
        .apply { stackTrace = e.stackTrace }
    }

    // Only SerializationException is rewrapped, along with the JSON text; other errors pass
    // through unchanged.
    return try {
      dataSource.json.decodeFromString(RidePreparationPageContent.serializer(), jsonString)
    } catch (e: SerializationException) {
      throw JsonParsingFailureException("JSON parse error: ${e.message}", jsonString)
        .apply { stackTrace = e.stackTrace }
    }
  }

}
