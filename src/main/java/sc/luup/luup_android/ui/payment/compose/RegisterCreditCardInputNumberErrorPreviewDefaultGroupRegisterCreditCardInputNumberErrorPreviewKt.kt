/*
 * Registers RegisterCreditCardInputNumberErrorPreview as a Showkase browser component. When the
 * browser shows it, the lambda calls the preview composable, which takes no parameters, so any
 * error state it displays is built inside that preview.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val RegisterCreditCardInputNumberErrorPreviewDefaultGroupRegisterCreditCardInputNumberErrorPreview =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.payment.compose_RegisterCreditCardInputNumberErrorPreview_null_DefaultGroup_RegisterCreditCardInputNumberErrorPreview_0_null",
        group = "Default Group",
        componentName = "RegisterCreditCardInputNumberErrorPreview",
        componentKDoc = "",
        component = @Composable { RegisterCreditCardInputNumberErrorPreview() },
        isDefaultStyle = false
    )
