/*
 * Carries the issue token used to open the in-app browser.
 */
package app.account.ui2

data class OpenMachiPassInAppBrowser(val issueToken: String) : InAppBrowserEvent()
