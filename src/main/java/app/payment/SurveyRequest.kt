/*
 * Calls the survey callable, converts the map it returns into a JSON string, and decodes that
 * string into SignupSurvey with the serializer from ApiDependencies. Unlike
 * FunctionsRepository.fetchReferFriendPage, nothing is wrapped in a Result and ioDispatcher is
 * never used, so every exception reaches the caller.
 */
package app.payment

import app.model.SignupSurvey
import app.ui.components3.ScreenComponents
import eh.m
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

/**
 * Fetches the signup survey from a Firebase callable function.
 *
 * ## Dependencies
 * - [ApiDependencies]: Core dependencies
 *
 * @throws JsonParsingFailureException if the response can't be converted or parsed
 */
internal class SurveyRequest(
    private val dependencies: ApiDependencies,
) {
    suspend operator fun invoke(): SignupSurvey {
        val callable = dependencies.functions.a(SURVEY_CALLABLE_NAME)
        // The response's a field must be a Map. Any other type fails the cast below with
        // ClassCastException, not JsonParsingFailureException.
        val functionsResponse = ScreenComponents.callFunction(callable).m(null)

        // Extract response data map
        val dataObject = functionsResponse.a as Map<*, *>
        val json =
            try {
                JSONObject(dataObject).toString()
            } catch (e: Exception) {
                throw JsonParsingFailureException(
                    message = JSON_CONVERSION_FAILURE_MESSAGE,
                    responseBody = dataObject.toString(),
                ).apply { stackTrace = e.stackTrace }
            }

        // Parse response
        return try {
            dependencies.json.b(SignupSurvey.serializer(), json)
        } catch (e: SerializationException) {
            // The new exception takes the serializer's stack trace and keeps the JSON text as its
            // body. Other exception types from decoding pass through unwrapped.
            throw JsonParsingFailureException(
                message = JSON_PARSE_ERROR_MESSAGE_PREFIX + e.message,
                responseBody = json,
            ).apply { stackTrace = e.stackTrace }
        }
    }

    private companion object {
        private const val SURVEY_CALLABLE_NAME = "mobileApiRegistration-survey"

        private const val JSON_CONVERSION_FAILURE_MESSAGE = "Failed to convert data to JSON string"

        private const val JSON_PARSE_ERROR_MESSAGE_PREFIX = "JSON parse error: "
    }
}
