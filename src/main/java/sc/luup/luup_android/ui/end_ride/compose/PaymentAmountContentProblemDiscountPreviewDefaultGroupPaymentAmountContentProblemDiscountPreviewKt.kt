/*
 * Exposes the PaymentAmountContentProblemDiscountPreview composable as a Showkase browser entry,
 * next to the other payment amount previews.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The lambda calls the preview with no arguments, so the preview must supply its own sample data.
 */
public val PaymentAmountContentProblemDiscountPreviewDefaultGroupPaymentAmountContentProblemDiscountPreview: ShowkaseBrowserComponent
  = ShowkaseBrowserComponent("sc.luup.luup_android.ui.end_ride.compose_PaymentAmountContentProblemDiscountPreview_null_DefaultGroup_PaymentAmountContentProblemDiscountPreview_0_null", "Default Group", "PaymentAmountContentProblemDiscountPreview", "", @Composable { PaymentAmountContentProblemDiscountPreview() }, null, false)
