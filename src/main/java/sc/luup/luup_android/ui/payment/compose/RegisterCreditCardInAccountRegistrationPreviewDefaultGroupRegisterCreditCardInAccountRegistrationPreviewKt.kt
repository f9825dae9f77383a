/*
 * Exposes RegisterCreditCardInAccountRegistrationPreview to the Showkase browser as a component in
 * the default group. The browser renders it by invoking the lambda, which calls the preview with
 * no arguments, so the preview must build all of its own state.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val RegisterCreditCardInAccountRegistrationPreviewDefaultGroupRegisterCreditCardInAccountRegistrationPreview =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.payment.compose_RegisterCreditCardInAccountRegistrationPreview_null_DefaultGroup_RegisterCreditCardInAccountRegistrationPreview_0_null",
        group = "Default Group",
        componentName = "RegisterCreditCardInAccountRegistrationPreview",
        componentKDoc = "",
        component = @Composable { RegisterCreditCardInAccountRegistrationPreview() },
        isDefaultStyle = false
    )
