package survey

import kotlinx.serialization.Serializable

/** The id of a survey */
@Serializable
public data class SurveyId(public val rawValue: String)
