/*
 * Logs one survey answer to Firebase Analytics, with the question, the field name and the answer
 * sent as three string parameters.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class SurveyEvent(
    question: String,
    fieldName: String,
    answer: String
) : FirebaseAnalyticsEvent {

    private val question: String = question
    private val fieldName: String = fieldName
    private val answer: String = answer

    override fun buildParams(): Bundle {
        // Unlike the snake_case keys of the other events, the field name goes out under the key
        // fieldName. Changing that key renames the parameter in reports.
        return bundleOf(
            "question" to question,
            "fieldName" to fieldName,
            "answer" to answer,
        )
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.SURVEY

}
