/*
 * Pairs the start and end caption texts for a survey.
 */
package sc.luup.luup_android.core.entity.survey

data class SurveyCaption(
    val start: String,
    val end: String,
)
