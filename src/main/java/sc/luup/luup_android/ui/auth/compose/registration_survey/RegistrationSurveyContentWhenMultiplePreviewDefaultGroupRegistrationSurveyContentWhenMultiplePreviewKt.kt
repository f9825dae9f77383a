/*
 * Registers the RegistrationSurveyContentWhenMultiplePreview composable with the Showkase browser
 * under the default group, so it can be browsed inside the app.
 */
@file:JvmName("RegistrationSurveyContentWhenMultiplePreviewDefaultGroupRegistrationSurveyContentWhenMultiplePreviewKt")

package sc.luup.luup_android.ui.auth.compose.registration_survey

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Arguments are a unique key, group, component name and empty description; the lambda draws the
 * preview, and isDefaultStyle false keeps it out of default styles.
 */
public val RegistrationSurveyContentWhenMultiplePreviewDefaultGroupRegistrationSurveyContentWhenMultiplePreview: ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
	  "sc.luup.luup_android.ui.auth.compose.registration_survey_RegistrationSurveyContentWhenMultiplePreview_null_DefaultGroup_RegistrationSurveyContentWhenMultiplePreview_0_null",  
	  "Default Group",
	  "RegistrationSurveyContentWhenMultiplePreview",
	  "",
	{ RegistrationSurveyContentWhenMultiplePreview() },
	isDefaultStyle = false,
  )
