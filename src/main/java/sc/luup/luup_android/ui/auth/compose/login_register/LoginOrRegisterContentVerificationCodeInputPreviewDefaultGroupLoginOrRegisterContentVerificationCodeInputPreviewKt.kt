/*
 * Registers the verification-code-input preview with the Showkase browser under "Default Group".
 * The browser renders the entry by invoking the wrapped composable lambda.
 */
package sc.luup.luup_android.ui.auth.compose.login_register

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key follows the same pattern as the phone-number entry, so the two keys must stay distinct
 * for both entries to appear.
 */
val LoginOrRegisterContentVerificationCodeInputPreviewDefaultGroupLoginOrRegisterContentVerificationCodeInputPreview =
    ShowkaseBrowserComponent(
      "sc.luup.luup_android.ui.auth.compose.login_register_LoginOrRegisterContentVerificationCodeInputPreview_null_DefaultGroup_LoginOrRegisterContentVerificationCodeInputPreview_0_null",
      "Default Group",
      "LoginOrRegisterContentVerificationCodeInputPreview",
      "",
      @Composable { LoginOrRegisterContentVerificationCodeInputPreview() }
    )
