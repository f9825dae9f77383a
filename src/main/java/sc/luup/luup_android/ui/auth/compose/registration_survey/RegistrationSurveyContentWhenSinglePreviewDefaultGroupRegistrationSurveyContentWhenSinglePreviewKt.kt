/*
 * Registers the RegistrationSurveyContentWhenSinglePreview composable with the Showkase browser in
 * the default group, so it appears there beside the multiple variant.
 */
@file:JvmName("RegistrationSurveyContentWhenSinglePreviewDefaultGroupRegistrationSurveyContentWhenSinglePreviewKt")

package sc.luup.luup_android.ui.auth.compose.registration_survey

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Key, group, name and an empty description come first; the lambda renders the preview, and
 * isDefaultStyle false marks it as not a default style.
 */
public val RegistrationSurveyContentWhenSinglePreviewDefaultGroupRegistrationSurveyContentWhenSinglePreview: ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
	  "sc.luup.luup_android.ui.auth.compose.registration_survey_RegistrationSurveyContentWhenSinglePreview_null_DefaultGroup_RegistrationSurveyContentWhenSinglePreview_0_null",  
	  "Default Group",
	  "RegistrationSurveyContentWhenSinglePreview",
	  "",
	{ RegistrationSurveyContentWhenSinglePreview() },
	isDefaultStyle = false,
  )
