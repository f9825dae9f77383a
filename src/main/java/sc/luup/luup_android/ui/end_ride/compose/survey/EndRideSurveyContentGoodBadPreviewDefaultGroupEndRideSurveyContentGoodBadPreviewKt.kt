/*
 * Registers the EndRideSurveyContentGoodBadPreview composable with the Showkase browser under
 * "Default Group".
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The first argument is the entry's unique key, built from the package, function and group names.
 */
public val EndRideSurveyContentGoodBadPreviewDefaultGroupEndRideSurveyContentGoodBadPreview:
      ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.end_ride.compose.survey_EndRideSurveyContentGoodBadPreview_null_DefaultGroup_EndRideSurveyContentGoodBadPreview_0_null",
    "Default Group",
    "EndRideSurveyContentGoodBadPreview",
    "",
    @Composable { EndRideSurveyContentGoodBadPreview() },
    null,
    false
   )
