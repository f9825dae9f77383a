/*
 * Serializable wrapper for an integer question id; empty() yields the id -1.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.Serializable

@Serializable
public data class SurveyQuestionId(public val rawValue: Int) {
    public companion object {
        public fun empty(): SurveyQuestionId = SurveyQuestionId(-1)
    }
}
