/*
 * Runs callable functions on the IO dispatcher and returns their JSON responses wrapped in a
 * Result. One call is chosen by function name and takes no arguments; the other posts a
 * survey-displayed event with a survey ID, category and ride ID.
 */
package app.data.remote

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import app.model.RideId
import survey.SurveyCategory
import survey.SurveyId

open class FunctionsService(internal val functions: FirebaseFunctions, internal val json: Json, private val ioDispatcher: CoroutineDispatcher) { open suspend fun callFunction(functionName: String): Result<JsonElement> =  withContext(ioDispatcher) {
        // Only GetFinishedRideSurvey is routed. Any other name throws NotImplementedError instead
        // of returning a failed Result.
        when (functionName) {
            MobileApiFactory.CallFunctions.GetFinishedRideSurvey -> get(MobileApiFactory.CallFunctions.GetFinishedRideSurvey)
            else -> throw NotImplementedError("$functionName is not supported.")
        }
    }
open suspend fun callFunctionWithParams(surveyId: SurveyId, category: SurveyCategory, rideId: RideId): Result<JsonElement> = withContext(ioDispatcher) {
        post(MobileApiFactory.CallFunctions.SendSurveyDisplayed, surveyId, category, rideId)
    }
}
