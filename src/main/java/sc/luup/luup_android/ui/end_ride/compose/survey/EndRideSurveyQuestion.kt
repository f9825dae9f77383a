/*
 * Read-only view of one survey question: its data, its selected answers packed into an Int of
 * flags, and an optional image URL.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.survey.SurveyQuestion

@Stable
interface EndRideSurveyQuestion {
    val data: SurveyQuestion
    val selectedFlags: Int
    val hasAnySelection: Boolean
    val imageUrl: String?
}
