/*
 * Exposes the PaymentAmountContentProblemPreview composable as a Showkase browser entry filed
 * under "Default Group".
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The display name matches the function name, and the key adds the package and group to it.
 */
public val PaymentAmountContentProblemPreviewDefaultGroupPaymentAmountContentProblemPreview: ShowkaseBrowserComponent
  = ShowkaseBrowserComponent("sc.luup.luup_android.ui.end_ride.compose_PaymentAmountContentProblemPreview_null_DefaultGroup_PaymentAmountContentProblemPreview_0_null", "Default Group", "PaymentAmountContentProblemPreview", "", @Composable { PaymentAmountContentProblemPreview() }, null, false)
