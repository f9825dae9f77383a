/*
 * Sends analytics events through the client inherited from BaseTracker. Each tracking method
 * builds a property map, wraps it in an event and logs it. User creation also sets the client's
 * user id and switches brazeUtil to that user before tracking its own event there. currentScreen
 * remembers the last logged screen so that consecutive repeats are dropped.
 */
package app.beltevel

import analytics.BaseTracker
import android.location.Location
import braze.BrazeEvent
import device.AndroidIdRepository
import events.CustomEvent
import events.ScreenViewEvent
import events.SurveyEvent
import sc.luup.luup_android.core.entity.analytics.parameter.ScreenView
import util.BrazeUtil

class AnalyticsTracker(
    val androidIdRepository: AndroidIdRepository,
    val brazeUtil: BrazeUtil
) : BaseTracker() {

    /**
     * Last screen logged by trackScreenView; it starts as null, so the first call with a non-null
     * screen always logs.
     */
    var currentScreen: ScreenView? = null

    fun trackUserCreation(userId: String, location: Location?) {
        // The user id is set before the event is logged. A null location puts null latitude and
        // longitude values into the map rather than leaving the keys out.
        client().setUserId(userId)
        val latitude = location?.latitude
        val longitude = location?.longitude

        val eventProperties = mapOf(
            "latitude" to latitude,
            "longitude" to longitude
        )

        val event = CustomEvent("complete_user_creation", eventProperties, 0)
        client().logEvent(event)
        brazeUtil.changeUser(userId)
        brazeUtil.trackEvent(BrazeEvent.USER_CREATION)
    }

    fun trackPhoneVerification(countryCode: String, errorReason: String?, isSuccess: Boolean) {
        val eventProperties = mapOf(
            "country_code" to countryCode,
            "is_success" to isSuccess,
            "error_reason" to errorReason
        )

        val event = CustomEvent("complete_verification_input_phone_number", eventProperties, 0)
        client().logEvent(event)
    }

    fun trackScreenView(screen: ScreenView) {
        // Repeated views of the current screen are not logged again.
        if (screen == currentScreen) {
            return
        }
        val event = ScreenViewEvent(screen.name, screen.name)
        client().logEvent(event)
        // Stored only after logging; the check above uses equals, so an equal but distinct
        // ScreenView instance also counts as a repeat.
        currentScreen = screen
    }

    fun trackSurveyAnswer(question: String, fieldName: String, answer: String) {
        val eventProperties = mapOf(
            "question" to question,
            "field_name" to fieldName,
            "answer" to answer
        )

        val event = SurveyEvent("survey", eventProperties, 0)
        client().logEvent(event)
    }
}
