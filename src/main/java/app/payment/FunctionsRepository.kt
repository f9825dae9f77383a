/*
 * Calls the referral-page callable function, converts the map it returns into a JSON string with
 * org.json, and decodes that string into ReferFriendPageContent with the injected serializer. The
 * work runs inside Bg.A with ioDispatcher, and exceptions thrown in the block end up in the
 * returned Result instead of being thrown. Failures while converting or decoding are rethrown as
 * JsonParsingFailureException, which carries the raw body for diagnosis.
 */
package app.payment

import app.model.ReferFriendPageContent
import app.ui.components3.ScreenComponents
import app.ui.components3.logUnlessCancelled
import eh.m
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

/**
 * Repository for Firebase Functions API calls.
 * Handles fetching data from remote API endpoints.
 *
 * ## Dependencies
 * - [functions]: Firebase Functions wrapper
 * - [json]: JSON serialization
 * - [ioDispatcher]: Coroutine dispatcher for IO operations
 */
class FunctionsRepository(
    private val functions: sb.e_2,
    private val json: Sg.c_2,
    private val ioDispatcher: Bg.B_2,
) {
    /**
     * Fetches referral page content from Firebase Functions.
     *
     * @return Result containing [ReferFriendPageContent] on success, or an exception on failure.
     */
    suspend fun fetchReferFriendPage(): Result<ReferFriendPageContent> =
        Bg.A(ioDispatcher) {
            // runCatching also catches the ClassCastException thrown when the payload is not a
            // Map, so callers see that failure only through the Result.
            runCatching {
                val callable = functions.a(REFER_FRIEND_PAGE_CALLABLE_NAME)
                val functionsResponse = ScreenComponents.callFunction(callable)
                    .m(null)
                val dataObject = functionsResponse.a as Map<*, *>

                val jsonString =
                    try {
                        JSONObject(dataObject).toString()
                    } catch (e: Exception) {
                        // Copying the original stack trace keeps the real failure location in
                        // logs. The original exception is not attached as a cause.
                        throw JsonParsingFailureException(
                            message = JSON_CONVERSION_FAILURE_MESSAGE,
                            responseBody = dataObject.toString(),
                        ).apply { stackTrace = e.stackTrace }
                    }

                try {
                    json.b(
                        ReferFriendPageContent.serializer(),
                        jsonString,
                    )
                } catch (e: SerializationException) {
                    // Only SerializationException is rewrapped here, with the JSON text as the
                    // body. Any other exception from decoding reaches runCatching unchanged.
                    throw JsonParsingFailureException(
                        message = JSON_PARSE_ERROR_MESSAGE_PREFIX + e.message,
                        responseBody = jsonString,
                    ).apply { stackTrace = e.stackTrace }
                }
            }.logUnlessCancelled()
        }

    private companion object {
        private const val REFER_FRIEND_PAGE_CALLABLE_NAME = "mobileApiMenu-getReferFriendPageContent"

        private const val JSON_CONVERSION_FAILURE_MESSAGE = "Failed to convert data to JSON string"

        private const val JSON_PARSE_ERROR_MESSAGE_PREFIX = "JSON parse error: "
    }
}
