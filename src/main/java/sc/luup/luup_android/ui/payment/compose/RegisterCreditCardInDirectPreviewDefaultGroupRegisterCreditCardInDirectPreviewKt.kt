/*
 * Lists RegisterCreditCardInDirectPreview in the Showkase browser under the default group. The
 * component key joins the package, preview name and group, so it differs from the sibling entries'
 * keys only in the preview name.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val RegisterCreditCardInDirectPreviewDefaultGroupRegisterCreditCardInDirectPreview =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.payment.compose_RegisterCreditCardInDirectPreview_null_DefaultGroup_RegisterCreditCardInDirectPreview_0_null",
        group = "Default Group",
        componentName = "RegisterCreditCardInDirectPreview",
        componentKDoc = "",
        component = @Composable { RegisterCreditCardInDirectPreview() },
        isDefaultStyle = false
    )
