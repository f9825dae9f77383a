/*
 * Holds the three click callbacks for the terms text, the privacy policy text and the
 * signup-or-login button.
 */
package app.welcome

data class WelcomeActions(
	val onTermTextClick: () -> Unit,
	val onPrivacyPolicyTextClick: () -> Unit,
	val onSignupOrLoginButtonClick: () -> Unit,
)
