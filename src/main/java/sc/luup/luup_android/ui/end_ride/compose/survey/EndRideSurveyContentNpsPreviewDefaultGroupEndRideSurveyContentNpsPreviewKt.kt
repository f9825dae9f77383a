/*
 * Registers the EndRideSurveyContentNpsPreview composable with the Showkase browser under "Default
 * Group".
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The first argument is the entry's unique key, built from the package, function and group names.
 */
public val EndRideSurveyContentNpsPreviewDefaultGroupEndRideSurveyContentNpsPreview:
      ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.end_ride.compose.survey_EndRideSurveyContentNpsPreview_null_DefaultGroup_EndRideSurveyContentNpsPreview_0_null",
    "Default Group",
    "EndRideSurveyContentNpsPreview",
    "",
    @Composable { EndRideSurveyContentNpsPreview() },
    null,
    false
   )
