/*
 * Renders phone-number sign-in as one screen whose body switches between a phone number form and a
 * verification code form, chosen by processState in the page UI state. LoginOrRegisterPage tints
 * the status bar and hands every state and callback unchanged to LoginOrRegisterContent. That
 * function lays out the Scaffold, top bar, progress overlay and an SMS error dialog. One-off
 * events arrive as a nullable effect, which EffectHandle copies into local state and shows as
 * dialogs. Apart from that copy, no state is held here: user actions are reported upward through
 * the callbacks, and the caller must update the UI states in response.
 */
package sc.luup.luup_android.ui.auth.compose.login_register

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.icon.LuupIcons
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.entity.result.PhoneAuthResult
import sc.luup.luup_android.ui.auth.compose.login_register.phone_number.PhoneNumberInputContentWithCountryPicker
import sc.luup.luup_android.ui.auth.compose.login_register.phone_number.PhoneNumberInputContentUiState
import sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker.Country
import sc.luup.luup_android.ui.auth.compose.login_register.verification_code.VerificationCodeInputContent
import sc.luup.luup_android.ui.auth.compose.login_register.verification_code.VerificationCodeInputContentUiState

/**
 * Entry composable that applies the status bar colour after each successful recomposition and
 * otherwise forwards all its arguments, in order, to LoginOrRegisterContent.
 */
@Composable
fun LoginOrRegisterPage(
  loginOrRegisterPageUiState: LoginOrRegisterPageUiState,
  effect: LoginOrRegisterPageEffect? = null,
  phoneNumberInputContentUiState: PhoneNumberInputContentUiState,
  verificationCodeInputContentUiState: VerificationCodeInputContentUiState,
  onPhoneNumberChange: (String) -> Unit,
  onCountryChange: (Country) -> Unit,
  onSubmit: () -> Unit,
  onNavigationIconClick: () -> Unit,
  onDigitsChange: (String) -> Unit,
  onLinkTextClick: () -> Unit,
  onResendCodeTextClick: () -> Unit,
  onRedirectNextPage: (PhoneAuthResult) -> Unit,
  onErrorDialogConfirmButtonClick: () -> Unit,
  onSmsResendingOkClick: () -> Unit,
  onDismiss: () -> Unit,
  onAuthenticationErrorDialogDismiss: () -> Unit,
  onFirestoreErrorDialogDismiss: () -> Unit,
  onCompleteWaitForResend: () -> Unit
) {
  // The colour token and the dark-theme check are composable reads, so they are taken here. The
  // SideEffect lambda is not composable and can only capture their results.
  val systemUiController = rememberSystemUiController()
  val backgroundSecondary: Color = LuupTheme.colorToken.backgroundSecondary
  val isLightTheme = !isSystemInDarkTheme()
  SideEffect {
    // Dark status bar icons are requested in light theme so they stay readable against the light
    // background, and light icons are requested in dark theme.
    systemUiController.setStatusBarColor(
      color = backgroundSecondary,
      darkIcons = isLightTheme
    )
  }

  // Arguments are passed by position, and several callbacks share the type () -> Unit. Reordering
  // the parameters of either function could still compile while wiring the wrong handler to an
  // action.
  LoginOrRegisterContent(
    loginOrRegisterPageUiState,
    effect,
    phoneNumberInputContentUiState,
    verificationCodeInputContentUiState,
    onPhoneNumberChange,
    onCountryChange,
    onSubmit,
    onNavigationIconClick,
    onDigitsChange,
    onLinkTextClick,
    onResendCodeTextClick,
    onRedirectNextPage,
    onErrorDialogConfirmButtonClick,
    onSmsResendingOkClick,
    onDismiss,
    onAuthenticationErrorDialogDismiss,
    onFirestoreErrorDialogDismiss,
    onCompleteWaitForResend
  )
}

/**
 * Builds the screen from plain state and callbacks. The ScaffoldState defaults to a remembered
 * one, so the previews call this function directly without the page wrapper.
 */
@Composable
internal fun LoginOrRegisterContent(
  loginOrRegisterPageUiState: LoginOrRegisterPageUiState,
  effect: LoginOrRegisterPageEffect? = null,
  phoneNumberInputContentUiState: PhoneNumberInputContentUiState,
  verificationCodeInputContentUiState: VerificationCodeInputContentUiState,
  onPhoneNumberChange: (String) -> Unit,
  onCountryChange: (Country) -> Unit,
  onSubmit: () -> Unit,
  onNavigationIconClick: () -> Unit,
  onDigitsChange: (String) -> Unit,
  onLinkTextClick: () -> Unit,
  onResendCodeTextClick: () -> Unit,
  onRedirectNextPage: (PhoneAuthResult) -> Unit,
  onErrorDialogConfirmButtonClick: () -> Unit,
  onSmsResendingOkClick: () -> Unit,
  onDismiss: () -> Unit,
  onAuthenticationErrorDialogDismiss: () -> Unit,
  onFirestoreErrorDialogDismiss: () -> Unit,
  onCompleteWaitForResend: () -> Unit,
  state: ScaffoldState = rememberScaffoldState()
) {
  val backgroundSecondary: Color = LuupTheme.colorToken.backgroundSecondary
  // The back arrow is built only during the verification code step. In the phone number step it is
  // null, and the top bar receives an empty slot instead.
  val navigationIcon: (@Composable () -> Unit)? =
    if (loginOrRegisterPageUiState.processState == LoginOrRegisterProcessState.VerificationCodeInput) {
      {
        IconButton(
          onClick = { onNavigationIconClick() }
        ) {
          Icon(
            imageVector = LuupIcons.LucideIcon.ArrowLeft,
            tint = LuupTheme.colorToken.onBackgroundPrimary,
            contentDescription = "戻る"
          )
        }
      }
    } else {
      null
    }
  Scaffold(
    scaffoldState = state,
    topBar = {
      if (!loginOrRegisterPageUiState.isPhoneNumberInput) {
        // Whether the bar shows depends on isPhoneNumberInput, not on processState. The two flags
        // therefore decide separately whether the bar appears and whether it carries the back
        // arrow.
        LuupCenterAlignedTopAppBar(
          title = {},
          navigationIcon = navigationIcon ?: {},
          colors =
          LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = LuupTheme.colorToken.backgroundSecondary
          )
        )
      }
    },
    backgroundColor = backgroundSecondary,
    content = { padding ->
      Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
          .fillMaxSize()
          .padding(padding)
      ) {
        // Only one step body is composed at a time. Changing processState removes the other branch
        // from composition, and any state remembered inside that branch is lost with it.
        when (loginOrRegisterPageUiState.processState) {
          LoginOrRegisterProcessState.PhoneNumberInput -> {
            PhoneNumberInputContentWithCountryPicker(
              modifier = Modifier.fillMaxSize(),
              uiState = phoneNumberInputContentUiState,
              onPhoneNumberChange = onPhoneNumberChange,
              onCountryChange = onCountryChange,
              onSubmit = onSubmit
            )
          }

          LoginOrRegisterProcessState.VerificationCodeInput -> {
            VerificationCodeInputContent(
              modifier = Modifier.fillMaxSize(),
              uiState = verificationCodeInputContentUiState,
              onDigitsChange = onDigitsChange,
              onLinkTextClick = onLinkTextClick,
              onResendCodeTextClick = onResendCodeTextClick,
              onRedirectNextPage = onRedirectNextPage,
              onAuthenticationErrorDialogDismiss = onAuthenticationErrorDialogDismiss,
              onFirestoreErrorDialogDismiss = onFirestoreErrorDialogDismiss,
              onCompleteWaitForResend = onCompleteWaitForResend
            )

            // System back in the verification step goes to the same callback as the arrow, so both
            // leave the step the same way. The handler is registered only while this branch is
            // composed, so in the phone number step back falls through to other handlers.
            BackHandler {
              onNavigationIconClick()
            }
          }
        }
        // The indicator is placed after the step body in the same Box, so it is drawn on top of
        // that body while shouldShowProgress is true.
        if (loginOrRegisterPageUiState.shouldShowProgress) {
          LuupIndicator()
        }
      }
    }
  )

  if (loginOrRegisterPageUiState.shouldShowBelteVelErrorDialog) {
    // onDismiss is a no-op, so back or an outside tap cannot close this dialog. Only the close
    // button closes it, and the caller must then clear shouldShowBelteVelErrorDialog.
    LuupDialog(
      modifier = Modifier.testTag("issue_sms_error_dialog"),
      title = stringResource(id = R.string.common_error_title),
      description = {
        Text(
          text = stringResource(id = R.string.verification_code_input_resending_error),
          style = LuupTheme.typography.subheadlineRegular.copy(color = LuupTheme.colorToken.accentRed)
        )
      },
      generalButtonText = stringResource(id = R.string.common_close),
      onGeneralButtonClick = onErrorDialogConfirmButtonClick,
      onDismissRequest = {}
    )
  }

  // Receives the latest effect on every recomposition. EffectHandle itself decides when that
  // effect turns into a visible dialog.
  EffectHandle(effect, onSmsResendingOkClick, onDismiss)
}

/**
 * Keeps its own copy of the latest effect so that some dialogs can close themselves without the
 * caller changing effect. The resending confirmation and authentication error dialogs close only
 * through onDismiss instead. They stay visible until the caller passes a different effect value,
 * because the local copy changes only when effect changes.
 */
@Composable
private fun EffectHandle(
  effect: LoginOrRegisterPageEffect?,
  onSmsResendingOkClick: () -> Unit,
  onDismiss: () -> Unit
) {
  // This uses remember, not rememberSaveable, so the copy is lost when the composition is
  // recreated. LaunchedEffect then runs again in the new composition and copies the current effect
  // back in.
  val sideEffect = remember {
    mutableStateOf<LoginOrRegisterPageEffect?>(null)
  }
  // The else branch covers null and any effect type not handled here, so nothing is shown for
  // those.
  when (sideEffect.value) {
    is LoginOrRegisterPageEffect.ShowSmsResendingConfirmationDialog -> {
      LuupDialog(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.verification_code_input_resending_confirmation_title),
        description = {
          Text(
            text = stringResource(R.string.verification_code_input_resending_confirmation_body),
            color = LuupTheme.colorToken.onBackgroundPrimary,
          )
        },
        optionalButtons = {
          LuupDialogButtonsLayout(
            primaryButtonText = stringResource(id = R.string.common_ok),
            onPrimaryButtonClick = onSmsResendingOkClick
          )
        },
        generalButtonText = stringResource(id = R.string.common_cancel),
        onGeneralButtonClick = onDismiss,
        onDismissRequest = onDismiss
      )
    }

    is LoginOrRegisterPageEffect.ShowSmsResendingSuccessDialog -> {
      // Closing only clears the local copy, while effect still holds the success value. Because
      // LaunchedEffect is keyed on effect, passing an equal value again does not reopen this
      // dialog until effect first changes to something else.
      LuupDialog(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.verification_code_input_resend_success_title),
        description = {
          Text(
            text = stringResource(R.string.verification_code_input_resend_success_body),
            color = LuupTheme.colorToken.onBackgroundPrimary,
          )
        },
        generalButtonText = stringResource(id = R.string.common_close),
        onGeneralButtonClick = {
          sideEffect.value = null
        },
        onDismissRequest = {
          sideEffect.value = null
        }
      )
    }

    is LoginOrRegisterPageEffect.ShowAuthenticationErrorDialog -> {
      // This dialog has no description, and both the close button and an outside dismiss go to
      // onDismiss. It stays on screen until the caller supplies a different effect.
      LuupDialog(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.common_error_title),
        description = {},
        generalButtonText = stringResource(id = R.string.common_close),
        onGeneralButtonClick = onDismiss,
        onDismissRequest = onDismiss
      )
    }

    is LoginOrRegisterPageEffect.ShowWrongCountryCodeErrorDialog -> {
      // The layout matches the authentication error dialog, but closing clears the local copy
      // directly and does not notify the caller.
      LuupDialog(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.common_error_title),
        description = {},
        generalButtonText = stringResource(id = R.string.common_close),
        onGeneralButtonClick = {
          sideEffect.value = null
        },
        onDismissRequest = {
          sideEffect.value = null
        }
      )
    }
    else -> Unit
  }

  // Runs after composition whenever effect differs from the previous key, so a new dialog appears
  // one recomposition after the effect arrives. Example: effect A, then null, then A gives the
  // copy A, null, A, and the dialog reopens. A followed by an equal A does not restart the effect.
  LaunchedEffect(effect) {
    sideEffect.value = effect
  }
}

/**
 * Preview that relies on the default page UI state for its process step and uses a no-op lambda
 * for every callback.
 */
@Preview(locale = "ja")
@Composable
internal fun LoginOrRegisterContentPhoneNumberInputPreview() {
  LuupTheme {
    // Phone number step with an empty number and Japan's country code, so the picker shows a preselected
    // country.
    LoginOrRegisterContent(
      loginOrRegisterPageUiState = LoginOrRegisterPageUiState(),
      phoneNumberInputContentUiState =
      PhoneNumberInputContentUiState(
        countryCode = Country.COUNTRY_CODE_OF_JAPAN,
        phoneNumber = ""
      ),
      verificationCodeInputContentUiState = VerificationCodeInputContentUiState(),
      onPhoneNumberChange = { _ -> },
      onCountryChange = { _ -> },
      onSubmit = {},
      onNavigationIconClick = {},
      onDigitsChange = { _ -> },
      onLinkTextClick = {},
      onResendCodeTextClick = {},
      onRedirectNextPage = {},
      onErrorDialogConfirmButtonClick = {},
      onSmsResendingOkClick = {},
      onDismiss = {},
      onAuthenticationErrorDialogDismiss = {},
      onFirestoreErrorDialogDismiss = {},
      onCompleteWaitForResend = {}
    )
  }
}

/**
 * Changes only processState from the default, so the back arrow is built and the verification body
 * shows a formatted number. The top bar still depends on the default value of isPhoneNumberInput.
 */
@Preview(locale = "ja")
@Composable
internal fun LoginOrRegisterContentVerificationCodeInputPreview() {
  LuupTheme {
    LoginOrRegisterContent(
      loginOrRegisterPageUiState = LoginOrRegisterPageUiState().copy(
        processState = LoginOrRegisterProcessState.VerificationCodeInput
      ),
      phoneNumberInputContentUiState = PhoneNumberInputContentUiState(),
      verificationCodeInputContentUiState =
      VerificationCodeInputContentUiState().copy(
        readablePhoneNumber = "+81-90-0000-0000"
      ),
      onPhoneNumberChange = { _ -> },
      onCountryChange = { _ -> },
      onSubmit = {},
      onNavigationIconClick = {},
      onDigitsChange = { _ -> },
      onLinkTextClick = {},
      onResendCodeTextClick = {},
      onRedirectNextPage = {},
      onErrorDialogConfirmButtonClick = {},
      onSmsResendingOkClick = {},
      onDismiss = {},
      onAuthenticationErrorDialogDismiss = {},
      onFirestoreErrorDialogDismiss = {},
      onCompleteWaitForResend = {}
    )
  }
}
