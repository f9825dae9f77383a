/*
 * Fetches the post-ride survey from a callable function, sending the device and app version, and
 * wraps the outcome in a Result. The reply map is turned into a JSON string through JSONObject and
 * then decoded into Survey with the Json held by FunctionsService. Errors from the call, the
 * conversion or the decoding become a failed Result rather than a throw. Each Result is passed to
 * logUnlessCancelled before it is returned.
 */
package app.data.remote

import app.ui.components3.logUnlessCancelled
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import logging.Logger2
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException
import survey.Survey
import survey.SurveyCategory
import survey.SurveyId

class FinishedRideSurveyContinuation(
    private val surveyClient: FunctionsService,
    private val appVersion: String?,
) {

    suspend operator fun invoke(): Result<Survey> = runCatching {
        val result = surveyClient.functions
            .getHttpsCallable("mobileApiSurvey-getFinishedRideSurvey")
            .call(
                hashMapOf(
                    "device" to "Android",
                    "version" to appVersion
                )
            )
            .await()

        // A payload that is not a map, including null, gives null here and falls through to the
        // empty survey below.
        val listMap = result.data as? Map<String, Any?>

        val survey = if (listMap != null) {
            val jsonString = try {
                JSONObject(listMap).toString()
            } catch (e: Exception) {
                // Rethrown with the raw map text and the original stack trace, so the failed
                // Result carries the payload that broke.
                throw JsonParsingFailureException(
                    "Failed to convert data to JSON string",
                    listMap.toString()
                ).apply { stackTrace = e.stackTrace }
            }

            try {
                surveyClient.json.decodeFromString<Survey>(jsonString)
            } catch (e: SerializationException) {
                throw JsonParsingFailureException(
                    "JSON parse error: ${e.message}",
                    jsonString
                ).apply { stackTrace = e.stackTrace }
            }
        } else {
            // Placeholder with a blank id and category and no questions, so the log line below
            // reports size 0.
            Survey(
                surveyId = SurveyId(""),
                category = SurveyCategory(""),
                questions = emptyList()
            )
        }

        Logger2.logMessage("FinishedRideSurvey size: ${survey.questions.size}, app version: $appVersion")

        survey
    }.also {
        it.logUnlessCancelled()
    }
}
