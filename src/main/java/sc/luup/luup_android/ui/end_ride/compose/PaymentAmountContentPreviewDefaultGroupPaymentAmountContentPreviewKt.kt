/*
 * Exposes the PaymentAmountContentPreview composable as a Showkase browser entry filed under
 * "Default Group".
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins the package, group and preview names, which keeps it distinct from the sibling
 * preview entries.
 */
public val PaymentAmountContentPreviewDefaultGroupPaymentAmountContentPreview: ShowkaseBrowserComponent
  = ShowkaseBrowserComponent("sc.luup.luup_android.ui.end_ride.compose_PaymentAmountContentPreview_null_DefaultGroup_PaymentAmountContentPreview_0_null", "Default Group", "PaymentAmountContentPreview", "", @Composable { PaymentAmountContentPreview() }, null, false)
