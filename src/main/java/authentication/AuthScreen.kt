/*
 * Drives the phone-and-code sign-in screen from an injected view model: four state streams feed
 * LoginOrRegisterPage, and the page's callbacks go back to view-model methods. On first
 * composition it either hands straight off to profile input or makes sure the location is read,
 * asking for permission when neither location permission is held. Each resume tries to paste a
 * code from the clipboard, and a flag in the page state triggers a toast about it. After sign-in,
 * the result decides between profile input and the map.
 */
package authentication

import android.Manifest
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.auth.AuthViewModel
import sc.luup.luup_android.ui.auth.compose.login_register.LoginOrRegisterPage
import sc.luup.luup_android.ui.auth.profile_input.ProfileInputActivity
import sc.luup.luup_android.ui.authentication.AuthenticationActivity
import sc.luup.luup_android.ui.map2.Map2Activity

/**
 * The sign-in screen: phone number, then the SMS code. A new user (or one who has not entered a
 * profile yet) goes on to the profile input; everyone else to the map.
 */
@Composable
fun AuthScreen(activity: AuthenticationActivity, viewModel: AuthViewModel = hiltViewModel()) {
    // collectAsState is called without an initial value, so each source is a StateFlow, and every
    // emission recomposes the screen with the new state.
    val pageUiState by viewModel.loginOrRegisterPageUiState.collectAsState()
    val phoneNumberUiState by viewModel.phoneNumberInputContentUiState.collectAsState()
    val verificationCodeUiState by viewModel.verificationCodeInputContentUiState.collectAsState()
    // The effect is state, not a one-shot event, so the page sees the same value on each
    // recomposition until the view model replaces it.
    val effect by viewModel.effect.collectAsState()

    // Starts profile input and finishes this activity, so Back from profile input does not return
    // to sign-in; used both on start and after sign-in.
    val openProfileInput = {
        activity.startActivity(ProfileInputActivity.createIntent(activity))
        activity.finish()
    }

    // The location goes with the sign-up events; the intro screen told the user why it is asked.
    val locationPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.any { it }) viewModel.readLocation()
        }
    // Keyed on Unit, this runs once each time the screen enters composition, including after the
    // activity is recreated, and not on recomposition.
    LaunchedEffect(Unit) {
        // Checked before anything about location, so a user sent to profile input is not asked for
        // a location permission here.
        if (viewModel.needsProfileInput()) {
            openProfileInput()
        } else if (activity.permissionChecker.isAllowedAny(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        ) {
            viewModel.readLocation()
        } else {
            // Asks for both permissions in one request; the callback above reads the location if
            // either is granted and does nothing if both are denied.
            locationPermissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            )
        }
    }

    // The user comes back from the messages app with the code copied.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.pasteCodeFromClipboard() }
    // Restarts whenever the flag changes; only a true value shows the toast, and
    // clipboardNotificationShown then reports it to the view model.
    LaunchedEffect(pageUiState.shouldShowClipboardNotificationToast) {
        if (pageUiState.shouldShowClipboardNotificationToast) {
            Toast.makeText(activity, R.string.sms_auth_clipboard_auto_enter_notification, Toast.LENGTH_SHORT).show()
            viewModel.clipboardNotificationShown()
        }
    }

    LuupTheme {
        // Method references pass view-model calls straight through; the lambdas wrap the calls
        // that also need the activity.
        LoginOrRegisterPage(
            loginOrRegisterPageUiState = pageUiState,
            effect = effect,
            phoneNumberInputContentUiState = phoneNumberUiState,
            verificationCodeInputContentUiState = verificationCodeUiState,
            onPhoneNumberChange = viewModel::updatePhoneNumber,
            onCountryChange = viewModel::updateCountry,
            onSubmit = { viewModel.submitPhoneNumber(activity) },
            onNavigationIconClick = viewModel::backToPhoneNumberInput,
            onDigitsChange = viewModel::updateDigits,
            onLinkTextClick = {
                activity.startActivity(Intent(Intent.ACTION_VIEW, "https://support.scooter-share.example/hc".toUri()))
            },
            onResendCodeTextClick = viewModel::confirmResend,
            onRedirectNextPage = { result ->
                if (viewModel.needsProfileInput(result)) {
                    // Same check as on start, now given the sign-in result; this path closes only
                    // this activity, unlike the map path.
                    openProfileInput()
                } else {
                    // The map becomes the only screen of the task.
                    activity.startActivity(Map2Activity.createIntent(activity))
                    activity.finishAffinity()
                }
            },
            onErrorDialogConfirmButtonClick = viewModel::dismissBelteVelErrorDialog,
            onSmsResendingOkClick = { viewModel.resendSmsCode(activity) },
            onDismiss = viewModel::dismissEffect,
            onAuthenticationErrorDialogDismiss = viewModel::dismissAuthenticationErrorDialog,
            onFirestoreErrorDialogDismiss = viewModel::dismissFirestoreErrorDialog,
            onCompleteWaitForResend = viewModel::completeWaitForResend,
        )
    }
}
