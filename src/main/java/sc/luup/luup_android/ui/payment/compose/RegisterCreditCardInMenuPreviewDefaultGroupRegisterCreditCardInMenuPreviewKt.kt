/*
 * Adds RegisterCreditCardInMenuPreview to the Showkase browser in the default group. It has an
 * empty KDoc, and with isDefaultStyle set to false it is not marked as a default style.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val RegisterCreditCardInMenuPreviewDefaultGroupRegisterCreditCardInMenuPreview =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.payment.compose_RegisterCreditCardInMenuPreview_null_DefaultGroup_RegisterCreditCardInMenuPreview_0_null",
        group = "Default Group",
        componentName = "RegisterCreditCardInMenuPreview",
        componentKDoc = "",
        component = @Composable { RegisterCreditCardInMenuPreview() },
        isDefaultStyle = false
    )
