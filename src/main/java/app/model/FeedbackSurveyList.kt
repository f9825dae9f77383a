/*
 * Wraps a list of feedback surveys, empty by default, and keeps its list serializer in the
 * companion for FeedbackSurveyListSerializer.
 */
package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = FeedbackSurveyListSerializer::class)
data class FeedbackSurveyList(
  val surveys: List<FeedbackSurvey> = listOf()
) {
  companion object {
    val serializers = arrayOf(
      ListSerializer(FeedbackSurveySerializer)
    )
  }
}
