/*
 * Adds PaymentAmountContentBannerPreview to the Showkase browser in the "Default Group" under a
 * unique id, rendering it via the lambda with isDefaultStyle false.
 */
package sc.luup.luup_android.ui.end_ride.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val PaymentAmountContentBannerPreviewDefaultGroupPaymentAmountContentBannerPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent("sc.luup.luup_android.ui.end_ride.compose_PaymentAmountContentBannerPreview_null_DefaultGroup_PaymentAmountContentBannerPreview_0_null", "Default Group",
    "PaymentAmountContentBannerPreview", "", { PaymentAmountContentBannerPreview() }, isDefaultStyle = false)
