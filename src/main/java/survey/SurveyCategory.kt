package survey

import kotlinx.serialization.Serializable

/**
 * A way to classify surveys into groups.
 */
@Serializable
public data class SurveyCategory(public val rawValue: String)
