/*
 * Registers CreditCardNotRegisteredDialogPreview with the Showkase browser under "Default Group".
 * The component is built once, when the file is loaded, and the getter returns that shared
 * instance.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The first argument is a key made from the package, the function name and the group; it is
 * distinct from the keys of the other dialog previews.
 */
private val CreditCardNotRegisteredDialogPreviewDefaultGroupCreditCardNotRegisteredDialogPreview =
    ShowkaseBrowserComponent(
      "sc.luup.luup_android.ui.qr_reader.compose.dialog_CreditCardNotRegisteredDialogPreview_null_DefaultGroup_CreditCardNotRegisteredDialogPreview_0_null",
      "Default Group",
      "CreditCardNotRegisteredDialogPreview",
      "",
      @Composable { CreditCardNotRegisteredDialogPreview() },
      isDefaultStyle = false,
    )

/**
 * Returns the stored component unchanged on every call.
 */
public fun getCreditCardNotRegisteredDialogPreviewDefaultGroupCreditCardNotRegisteredDialogPreview():
    ShowkaseBrowserComponent =
    CreditCardNotRegisteredDialogPreviewDefaultGroupCreditCardNotRegisteredDialogPreview
