/*
 * Registers the PaymentAmountContentBillingCanceledPreview composable as a Showkase browser
 * component in the "Default Group" under a unique id, drawn through the lambda with isDefaultStyle
 * false.
 */
package sc.luup.luup_android.ui.end_ride.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val PaymentAmountContentBillingCanceledPreviewDefaultGroupPaymentAmountContentBillingCanceledPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent("sc.luup.luup_android.ui.end_ride.compose_PaymentAmountContentBillingCanceledPreview_null_DefaultGroup_PaymentAmountContentBillingCanceledPreview_0_null", "Default Group",
    "PaymentAmountContentBillingCanceledPreview", "", { PaymentAmountContentBillingCanceledPreview() }, isDefaultStyle = false)
