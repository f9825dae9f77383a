/*
 * One-off survey events; RedirectNextPage, a data-free singleton, is the only case.
 */
package sc.luup.luup_android.ui.auth.compose.registration_survey

sealed class RegistrationSurveyEffect {

    object RedirectNextPage : RegistrationSurveyEffect()
}
