package sc.luup.luup_android.core.entity

/**
 * No user, or a user without a payment method id, has no payment method set.
 */
fun User?.isPaymentMethodNotSet(): Boolean = this?.paymentMethodId.isNullOrEmpty()
