/*
 * Holds an ordered list of answer ids and exposes their raw values joined by commas.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyAnswerIds(private val elements: List<SurveyAnswerId> = listOf()) {
    /**
     * Built once when the object is created: ids 3 then 5 give "3,5", with no spaces.
     */
    val csv: String =
      elements.joinToString(separator = ",") { it.rawValue.toString() }
}
