/*
 * Wraps answer ids and joins their raw ints with commas once, at construction, so ids 1, 2 and 3
 * give "1,2,3".
 */
package survey

import sc.luup.luup_android.core.entity.survey.SurveyAnswerId

import kotlinx.serialization.Serializable

/** List of [SurveyAnswerId.rawValue] split by ",". */
@Serializable
public data class SurveyAnswerIds(
    val elements: List<SurveyAnswerId> = emptyList(),
) {
    val csv: String = elements.joinToString(",") { it.rawValue.toString() }
}
