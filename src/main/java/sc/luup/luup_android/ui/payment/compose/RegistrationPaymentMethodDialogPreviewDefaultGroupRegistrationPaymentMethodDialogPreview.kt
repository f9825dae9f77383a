/*
 * Registers the RegistrationPaymentMethodDialogPreview composable as a Showkase browser entry
 * under "Default Group", exposed through a public read-only property.
 */
package sc.luup.luup_android.ui.payment.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val registrationPaymentMethodDialogPreviewComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.payment.compose_RegistrationPaymentMethodDialogPreview_null_DefaultGroup_RegistrationPaymentMethodDialogPreview_0_null",
    group = "Default Group",
    componentName = "RegistrationPaymentMethodDialogPreview",
    componentKDoc = "",
    component = { RegistrationPaymentMethodDialogPreview() },
    isDefaultStyle = false,
)
/**
 * The getter returns the same component object on each access instead of building a new one.
 */
public val RegistrationPaymentMethodDialogPreviewDefaultGroupRegistrationPaymentMethodDialogPreview: ShowkaseBrowserComponent
    get() = registrationPaymentMethodDialogPreviewComponent
