/*
 * One-off feedback-page events: return to the map, or show a report-posting error given by a
 * string resource ID.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.annotation.StringRes

sealed class FeedbackPageEffect {

    object RedirectToMap : FeedbackPageEffect()

    data class ShowEvaluationReportPostError(
        @StringRes val stringResource: Int
    ) : FeedbackPageEffect()
}
