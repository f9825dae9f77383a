/*
 * Adds PaymentAmountContentDiscountPreview to the Showkase browser in the "Default Group" under a
 * unique id, rendering it via the lambda with isDefaultStyle false.
 */
package sc.luup.luup_android.ui.end_ride.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val PaymentAmountContentDiscountPreviewDefaultGroupPaymentAmountContentDiscountPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent("sc.luup.luup_android.ui.end_ride.compose_PaymentAmountContentDiscountPreview_null_DefaultGroup_PaymentAmountContentDiscountPreview_0_null", "Default Group",
    "PaymentAmountContentDiscountPreview", "", { PaymentAmountContentDiscountPreview() }, isDefaultStyle = false)
