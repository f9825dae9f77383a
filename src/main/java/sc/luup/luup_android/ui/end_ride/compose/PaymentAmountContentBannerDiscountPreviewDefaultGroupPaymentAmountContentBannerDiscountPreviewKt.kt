/*
 * Registers the PaymentAmountContentBannerDiscountPreview composable as a Showkase browser
 * component in the "Default Group" under a unique id, drawn through the lambda with isDefaultStyle
 * false.
 */
package sc.luup.luup_android.ui.end_ride.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val PaymentAmountContentBannerDiscountPreviewDefaultGroupPaymentAmountContentBannerDiscountPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent("sc.luup.luup_android.ui.end_ride.compose_PaymentAmountContentBannerDiscountPreview_null_DefaultGroup_PaymentAmountContentBannerDiscountPreview_0_null", "Default Group",
    "PaymentAmountContentBannerDiscountPreview", "", { PaymentAmountContentBannerDiscountPreview() }, isDefaultStyle = false)
