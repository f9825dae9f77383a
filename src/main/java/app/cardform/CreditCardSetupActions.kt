/*
 * Groups three no-argument callbacks for skipping, moving to the next page and closing.
 */
package app.cardform

data class CreditCardSetupActions(
    val onSkipInSignupStep: () -> Unit,
    val onRedirectNextPage: () -> Unit,
    val onClose: () -> Unit
)
