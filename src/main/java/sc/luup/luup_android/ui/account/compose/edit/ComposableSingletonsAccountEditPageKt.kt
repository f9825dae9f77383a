/*
 * Defines a design-time preview that draws the account edit page with a filled-in form.
 */
package sc.luup.luup_android.ui.account.compose.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.ui.auth.compose.profile_input.ProfileInputPageUiState

/**
 * showBackground draws a plain background behind the page in the preview pane.
 */
@Composable
@Preview(showBackground = true)
fun AccountEditPageFilledPreview() {
  // The arguments are positional, so their order must match AccountEditPage's parameters; the
  // errors and the save flag keep their defaults, so no error is shown and save stays off.
  AccountEditPage(
    {},
    {},
    AccountEditPageUiState(
      inputName = "試験 花子",
      inputBirthday = ProfileInputPageUiState.BirthdayValue("1999/09/09"),
      inputEmail = "user@mail.example"
    ),
    {},
    {},
    {},
    // no dialog is shown in the preview
    { null },
    null
)
}
