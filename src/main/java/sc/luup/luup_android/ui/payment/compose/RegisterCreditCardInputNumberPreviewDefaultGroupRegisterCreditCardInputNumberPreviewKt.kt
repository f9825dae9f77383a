/*
 * Makes RegisterCreditCardInputNumberPreview browsable in Showkase under the default group. The
 * componentKey string, built from the package, preview name and group, identifies this entry apart
 * from the other generated entries.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val RegisterCreditCardInputNumberPreviewDefaultGroupRegisterCreditCardInputNumberPreview =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.payment.compose_RegisterCreditCardInputNumberPreview_null_DefaultGroup_RegisterCreditCardInputNumberPreview_0_null",
        group = "Default Group",
        componentName = "RegisterCreditCardInputNumberPreview",
        componentKDoc = "",
        component = @Composable { RegisterCreditCardInputNumberPreview() },
        isDefaultStyle = false
    )
