/*
 * Fetches the post-ride survey and reports when a survey was shown, both through Firebase callable
 * functions run on the injected IO dispatcher. getFinishedRideSurvey sends the device and app
 * version, then decodes a map payload into a Survey with the injected Json. If the payload is not
 * a map, it returns Survey.empty() instead. Any failure in the call or the decode is logged and
 * yields null. notifySurveyDisplayed sends the survey, category and ride raw values, and logs a
 * failure instead of propagating it.
 */
package sc.luup.luup_android.data.repositoryimpl

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import org.json.JSONObject
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.survey.Survey
import sc.luup.luup_android.core.entity.survey.SurveyCategory
import sc.luup.luup_android.core.entity.survey.SurveyId
import sc.luup.luup_android.data.repository.SurveyRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import timber.log.Timber
import javax.inject.Inject

/**
 * Declared open so SurveyRepositoryPrdImpl can subclass it.
 */
open class SurveyRepositoryImpl @Inject constructor(
    private val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue private val json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : SurveyRepository {

    /**
     * There are three outcomes: a decoded Survey, an empty survey when the response data is not a
     * map (for example null), or null when the call or the decode throws.
     */
    override suspend fun getFinishedRideSurvey(version: String): Survey? = withContext(ioDispatcher) {
        val httpsCallableResult: HttpsCallableResult
        try {
            httpsCallableResult = functions
                .getHttpsCallable("mobileApiSurvey-getFinishedRideSurvey") // 運行終了後アンケート
                .call(
                    mapOf(
                        "device" to "Android",
                        "version" to version
                    )
                )
                .await()
        } catch (e: Exception) {
            Timber.e(e)
            // Returning null here lets callers tell a failed call apart from an empty survey.
            return@withContext null
        }

        try {
            val httpsCallableResultData = httpsCallableResult.data
            return@withContext if (httpsCallableResultData is Map<*, *>) {
                // The map is rebuilt as a JSONObject and turned back into a string so kotlinx Json
                // can decode it. The Json instance is the one qualified for coercing input values.
                json.decodeFromString<Survey>(JSONObject(httpsCallableResultData).toString())
            } else {
                Survey.empty().also {
                    Timber.d("FinishedRideSurvey size: ${it.questions.size}, app version: $version")
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return@withContext null
        }
    }

    override suspend fun notifySurveyDisplayed(surveyId: SurveyId, category: SurveyCategory, rideId: RideId) {
        withContext(ioDispatcher) {
            val params = mapOf(
                "surveyId" to surveyId.rawValue,
                "category" to category.rawValue,
                "rideId" to rideId.rawValue
            )

            Timber.d("mobileApiSurvey-sendSurveyDisplayed params. $params")

            try {
                functions
                    .getHttpsCallable("mobileApiSurvey-sendSurveyDisplayed")
                    .call(params)
                    .await()
            } catch (e: Exception) {
                Timber.e(e)
                // Returning early skips the success log, so that message appears only after the
                // call completes.
                return@withContext
            }

            try {
                Timber.d("mobileApiSurvey-sendSurveyDisplayed Success.")
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
