/*
 * Builds the analytics event for opening the after-ride questionnaire, carrying the survey id,
 * survey category and ride id to the Firebase, Appsflyer and App Events sinks. The parameter map
 * is built once at construction and then copied into a Bundle of string values, so every sink
 * reads the same data.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName
import sc.luup.luup_android.core.entity.survey.SurveyCategory
import sc.luup.luup_android.core.entity.survey.SurveyId

data class OpenAfterRidingQuestionnaireEvent(
    private val surveyId: SurveyId,
    private val category: SurveyCategory,
    private val rideId: RideId
) : FirebaseAnalyticsEvent,
    AppsflyerEvent,
    AppEventsEvent {

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.OPEN_AFTER_RIDING_QUESTIONNAIRE
    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.OPEN_AFTER_RIDING_QUESTIONNAIRE
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.OPEN_AFTER_RIDING_QUESTIONNAIRE

    /**
     * Declaration order matters: this map must be initialised before bundle below, which reads it
     * during construction.
     */
    private val paramMap = hashMapOf<String, Any>(
        "survey_id" to surveyId.rawValue,
        "category" to category.rawValue,
        "ride_id" to rideId.rawValue
    )

    private val bundle: Bundle = Bundle().apply {
        // Every value is stored via toString, so non-string raw values reach the Bundle as text.
        paramMap.forEach { putString(it.key, it.value.toString()) }
    }

    /**
     * All three builders hand out the same cached instances, so a caller that mutates the result
     * changes what later calls return.
     */
    override fun buildParameters(): Bundle = bundle
    override fun buildProperties(): HashMap<String, Any> = paramMap
    override fun buildParams(): Bundle = bundle

}
