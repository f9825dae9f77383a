/*
 * Records the answer to one after-ride survey question as a single event under the Firebase,
 * Appsflyer and AppEvents event names. The four identifiers are put into one map when the object
 * is built. That map is then copied into a Bundle in which every value is a string. Both Bundle
 * getters return that one Bundle, and buildProperties returns the map. Because the map and the
 * Bundle are declared in the class body, equals and copy of this data class use only the four
 * constructor properties.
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
import sc.luup.luup_android.core.entity.survey.SurveyAnswerIds
import sc.luup.luup_android.core.entity.survey.SurveyId
import sc.luup.luup_android.core.entity.survey.SurveyQuestionId

data class SendAfterRidingQuestionnaireEvent(
    private val surveyId: SurveyId,
    private val questionId: SurveyQuestionId,
    private val answerIds: SurveyAnswerIds,
    private val rideId: RideId
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * The keys are the parameter names that get reported. The question id is turned into text
     * here, and answer_id carries the csv property of the answer ids.
     */
    private val paramMap = hashMapOf<String, Any>(
        "survey_id" to surveyId.rawValue,
        "question_id" to questionId.rawValue.toString(),
        "answer_id" to answerIds.csv,
        "ride_id" to rideId.rawValue,
    )

    private val bundle = Bundle().apply {
        paramMap.forEach {
            putString(it.key, it.value.toString())
        }
    }

    override fun buildParams(): Bundle = bundle
    override fun buildParameters(): Bundle = bundle
    override fun buildProperties(): HashMap<String, Any> = paramMap

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.SEND_AFTER_RIDING_QUESTIONNAIRE
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.SEND_AFTER_RIDING_QUESTIONNAIRE
    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.SEND_AFTER_RIDING_QUESTIONNAIRE

}
