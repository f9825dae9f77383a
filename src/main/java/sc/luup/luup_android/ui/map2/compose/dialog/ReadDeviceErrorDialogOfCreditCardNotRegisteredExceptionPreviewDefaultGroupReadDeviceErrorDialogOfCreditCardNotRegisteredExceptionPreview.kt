/*
 * Registers the read-device error preview for the credit-card-not-registered case as an entry in
 * the Showkase browser, under the default group.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The lambda calls the preview function of the same name in this package. Renaming that function
 * means updating this reference, componentName and componentKey together.
 */
val ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreviewDefaultGroupReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview =
ShowkaseBrowserComponent(
    componentKey="sc.luup.luup_android.ui.map2.compose.dialog_ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview_null_DefaultGroup_ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview_0_null",
    group="Default Group",
    componentName="ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview",
    componentKDoc="",
    component=@Composable { ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview() },
    isDefaultStyle=false
)
