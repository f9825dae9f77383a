/*
 * Immutable state holding a process step and three boolean display flags, with a derived check for
 * whether the step is still PhoneNumberInputRoute.
 */
package app.phoneauth

import analytics.AnalyticsTracker

data class SmsAuthenticationUiState(
    val processState: AnalyticsTracker = PhoneNumberInputRoute,
    val shouldShowProgress: Boolean = false,
    val shouldShowBelteVelErrorDialog: Boolean = false,
    val shouldShowClipboardNotificationToast: Boolean = false
) {
    /**
     * Evaluated once at construction; a copy recomputes it from its own processState.
     */
    val isDefaultState = processState == PhoneNumberInputRoute

    override fun toString(): String {
        return "SMSAuthenticationUiState(processState=$processState" +
                ", shouldShowProgress=$shouldShowProgress" +
                ", shouldShowBelteVelErrorDialog=$shouldShowBelteVelErrorDialog" +
                ", shouldShowClipboardNotificationToast=$shouldShowClipboardNotificationToast" +
                ")"
    }
}
