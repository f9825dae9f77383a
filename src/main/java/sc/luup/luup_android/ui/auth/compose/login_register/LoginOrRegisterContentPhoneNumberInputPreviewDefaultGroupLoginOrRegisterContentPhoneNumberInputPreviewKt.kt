/*
 * Registers the phone-number-input preview as a Showkase browser entry, so the component browser
 * lists it under "Default Group" and draws it by calling the preview.
 */
package sc.luup.luup_android.ui.auth.compose.login_register

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The long first argument is the entry's unique key, and the empty string leaves its description
 * blank.
 */
val LoginOrRegisterContentPhoneNumberInputPreviewDefaultGroupLoginOrRegisterContentPhoneNumberInputPreview = ShowkaseBrowserComponent(
  "sc.luup.luup_android.ui.auth.compose.login_register_LoginOrRegisterContentPhoneNumberInputPreview_null_DefaultGroup_LoginOrRegisterContentPhoneNumberInputPreview_0_null",
  "Default Group",
  "LoginOrRegisterContentPhoneNumberInputPreview",
  "",
  @Composable { LoginOrRegisterContentPhoneNumberInputPreview() }
)
