/*
 * Bundles five ActionRunner callbacks, one per screen action, and data class equality compares all
 * five.
 */
package app.capture2

data class PaymentAmountActions(
    val onBannerClick: ActionRunner,
    val onCloseButtonClick: ActionRunner,
    val onFeedBackButtonClick: ActionRunner,
    val onSubscriptionInductionClick: ActionRunner,
    val onSendReferralCodeClick: ActionRunner
)
