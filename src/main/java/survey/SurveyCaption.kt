/*
 * Pairs a start text with an end text, and neither is optional.
 */
package survey

public data class SurveyCaption(
    val start: String,
    val end: String,
)
