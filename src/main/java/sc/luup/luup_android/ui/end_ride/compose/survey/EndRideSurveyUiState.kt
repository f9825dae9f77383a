/*
 * Read-only view of a survey as the end-ride screen uses it: its id, its category, and its ordered
 * questions with their size and last index.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.survey.SurveyCategory
import sc.luup.luup_android.core.entity.survey.SurveyId

@Stable
interface EndRideSurveyUiState {
    val surveyId: SurveyId
    val category: SurveyCategory
    val questions: List<EndRideSurveyQuestion>
    val size: Int
    val lastIndex: Int
}
