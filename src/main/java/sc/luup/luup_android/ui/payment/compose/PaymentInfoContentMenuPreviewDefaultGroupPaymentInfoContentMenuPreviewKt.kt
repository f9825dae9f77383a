/*
 * Registers the PaymentInfoContentMenuPreview composable as a Showkase browser entry in the
 * default group. Its key is built from the package, preview name and group, its KDoc is empty and
 * isDefaultStyle is false.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val PaymentInfoContentMenuPreviewDefaultGroupPaymentInfoContentMenuPreview =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.payment.compose_PaymentInfoContentMenuPreview_null_DefaultGroup_PaymentInfoContentMenuPreview_0_null",
        group = "Default Group",
        componentName = "PaymentInfoContentMenuPreview",
        componentKDoc = "",
        component = @Composable { PaymentInfoContentMenuPreview() },
        isDefaultStyle = false
    )
