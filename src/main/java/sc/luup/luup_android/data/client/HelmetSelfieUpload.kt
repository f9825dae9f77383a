/*
 * Sends a stored image's path to a remote helmet-wearing check and decodes the reply into a result
 * model. Any error thrown along the way comes back as a failed Result rather than escaping.
 */
package sc.luup.luup_android.data.client

import app.model.CloudStorageData
import app.model.HelmetSelfieResult
import app.model.HelmetSelfieResultSerializer
import app.remote.ReportService
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject
import sc.luup.luup_android.core.entity.ImageUploadException
import sc.luup.luup_android.core.entity.JsonParsingFailureException
import util.toPlainMap

suspend fun ReportService.uploadImage(image: CloudStorageData): Result<HelmetSelfieResult> = runCatching {
    val data = HelmetSelfieRequestData(imagePath = image.imagePath)
    // The callable takes the request as a plain map built from its JSON form
    val result = functions
        .getHttpsCallable("mobileApiHelmetSelfie-checkWearing")
        .call(json.parseToJsonElement(json.encodeToString(HelmetSelfieRequestData.serializer(), data)).jsonObject.toPlainMap())
        .await()
        .data as? Map<*, *> ?: throw ImageUploadException("Failed to HelmetSelfieClient.uploadImage.")
    // The reply map is turned back into JSON text through org.json so the Kotlin decoder can read
    // it. A map that JSONObject rejects becomes a parsing failure that carries the raw map text.
    val jsonString: String = try {
        JSONObject(result).toString()
    } catch (e: Exception) {
        throw JsonParsingFailureException("Failed to convert data to JSON string", result.toString())
            .apply { stackTrace = e.stackTrace }
    }
    // Decoding errors are rethrown with the JSON text attached and the original stack trace kept,
    // and runCatching returns them as a failure.
    try {
        json.decodeFromString(HelmetSelfieResultSerializer, jsonString)
    } catch (e: SerializationException) {
        throw JsonParsingFailureException("JSON parse error: ${e.message}", jsonString)
            .apply { stackTrace = e.stackTrace }
    }
}
