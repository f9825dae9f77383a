/*
 * Builds the receipt-request screen: a top bar, name and email fields, and a bottom button, with
 * progress, completion and error dialogs laid over them. ReceiptPage sets the status bar color and
 * hands everything to ReceiptContent. ReceiptContent places the Scaffold and passes the state on
 * to ReceiptMainContent and ReceiptTextFields. All displayed data comes from one ReceiptUiState
 * passed down, and every user action goes back up through a callback, so the composables keep no
 * screen state of their own beyond a focus requester and a derived error flag. When progressState
 * turns COMPLETE, a completion dialog appears and onRedirectNextPage fires one second later.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import kotlinx.coroutines.delay

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupOutlinedTextField
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.auth.compose.profile_input.toMessage

/**
 * Shows a modal error dialog that the user can only leave with the OK button. It stays on screen
 * as long as the caller keeps shouldShowErrorDialog true, so onDismissRequest must clear that flag
 * for the dialog to close.
 */
@Composable
fun ErrorDialog(
    uiState: ReceiptUiState,
    onDismissRequest: () -> Unit,
) {
    // The window's own dismiss callback does nothing, and back press and outside taps are turned
    // off. That leaves the OK button as the only path to onDismissRequest.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        Column(
            modifier = Modifier
                .width(310.dp)
                .background(
                    color = LuupTheme.colorToken.backgroundPrimary,
                    shape = RoundedCornerShape(8.dp),
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.size(24.dp))
            Text(
                text = stringResource(id = R.string.common_error_title),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                fontSize = 18.8.sp,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                letterSpacing = 0.04.sp,
            )
            Spacer(modifier = Modifier.size(12.dp))
            // The elvis operator only catches null, so an empty errorDialogMessage is shown as an
            // empty line instead of the default message.
            Text(
                text = uiState.errorDialogMessage
                    ?: stringResource(id = R.string.receipt_default_error_dialog_message),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                fontSize = 14.9.sp,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                letterSpacing = (-0.02).sp,
            )
            Spacer(modifier = Modifier.size(12.dp))
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = LuupTheme.colorToken.outlinePrimary,
            )
            Spacer(modifier = Modifier.size(0.dp))
            TextButton(
                onClick = onDismissRequest,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = "OK")
            }
            Spacer(modifier = Modifier.size(0.dp))
        }
    }
}

/**
 * Preview of the error dialog with a custom message, in light theme and Japanese locale.
 */
@Preview(locale = "ja")
@Composable
private fun ErrorDialogPreview() {
    LuupTheme(isDarkTheme = false) {
        ErrorDialog(
            uiState = ReceiptUiState(
                errorDialogMessage = "input error",
                shouldShowErrorDialog = true,
            ),
            onDismissRequest = {},
        )
    }
}

/**
 * Preview of ProgressStateDialog in IN_PROGRESS, which renders only LuupIndicator; the function
 * name mentions phone authentication, but it renders this dialog.
 */
@Preview(locale = "ja")
@Composable
private fun PhoneNumberAuthenticationDialogWithInProgressPreview() {
    LuupTheme(isDarkTheme = false) {
        ProgressStateDialog(
            progressState = ReceiptUiState.ProgressState.IN_PROGRESS,
            onRedirectNextPage = {},
        )
    }
}

/**
 * Preview of the COMPLETE state. The one-second redirect also starts here, but its callback is
 * empty.
 */
@Preview(locale = "ja")
@Composable
private fun PhoneNumberAuthenticationDialogWithCompletePreview() {
    LuupTheme(isDarkTheme = false) {
        ProgressStateDialog(
            progressState = ReceiptUiState.ProgressState.COMPLETE,
            onRedirectNextPage = {},
        )
    }
}

/**
 * Maps a progress state to what is shown. IN_PROGRESS shows LuupIndicator. COMPLETE shows a
 * check-mark dialog that cannot be dismissed and then redirects after a delay. Any other value
 * renders nothing and schedules nothing.
 */
@Composable
fun ProgressStateDialog(
    progressState: ReceiptUiState.ProgressState,
    onRedirectNextPage: () -> Unit,
) {
    when (progressState) {
        ReceiptUiState.ProgressState.IN_PROGRESS -> {
            LuupIndicator()
        }

        ReceiptUiState.ProgressState.COMPLETE -> {
            // Like ErrorDialog, this dialog ignores back press and outside taps; it goes away only
            // when the caller changes progressState after the redirect.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                ),
            ) {
                Column(
                    modifier = Modifier
                        .width(310.dp)
                        .background(
                            color = LuupTheme.colorToken.backgroundPrimary,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(horizontal = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.size(24.dp))
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_check_circle,
                        ),
                        contentDescription = "",
                        modifier = Modifier.size(56.dp),
                        colorFilter = ColorFilter.tint(
                            color = LuupTheme.colorToken.accentGreen,
                        ),
                    )
                    Spacer(modifier = Modifier.size(26.dp))
                    Text(
                        text = stringResource(id = R.string.receipt_label_completed),
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        letterSpacing = 0.04.sp,
                    )
                    Spacer(modifier = Modifier.size(24.dp))
                }
            }
        }

        else -> {
        }
    }

    // The effect is keyed on progressState, so recompositions that stay in COMPLETE do not restart
    // the timer. If the state leaves COMPLETE before the delay ends, this block leaves composition
    // and the coroutine is cancelled, so onRedirectNextPage is not called.
    if (progressState == ReceiptUiState.ProgressState.COMPLETE) {
        // Move on once the completion dialog has been visible for a moment
        LaunchedEffect(progressState) {
            // 1000 ms is how long the completion dialog stays visible before the redirect.
            delay(1000L)
            onRedirectNextPage()
        }
    }
}

/**
 * Preview of the whole screen with both fields filled and no progress or error state, so no dialog
 * is drawn.
 */
@Preview(locale = "ja")
@Composable
fun ReceiptContentPreview() {
    LuupTheme(isDarkTheme = false) {
        ReceiptContent(
            uiState = ReceiptUiState(
                name = "user name",
                email = "user@mail.example",
            ),
            onNameChange = {},
            onEmailChange = {},
            onNavigationIconClick = {},
            onReceiptButtonClick = {},
            onRedirectNextPage = {},
            onDismissRequest = {},
            scaffoldState = rememberScaffoldState(),
        )
    }
}

/**
 * Lays out the page without its status-bar setup. ReceiptPage wraps it, and the preview can call
 * it directly with its own scaffold state.
 */
@Composable
fun ReceiptContent(
    uiState: ReceiptUiState,
    onNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onNavigationIconClick: () -> Unit,
    onReceiptButtonClick: () -> Unit,
    onRedirectNextPage: () -> Unit,
    onDismissRequest: () -> Unit,
    scaffoldState: ScaffoldState,
) {
    // The hint text and main button sit in the floating action button slot, centered at the
    // bottom. They stay pinned there over the content instead of scrolling with the fields.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = {},
                navigationIcon = { ReceiptNavigationIcon(onNavigationIconClick) },
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        floatingActionButton = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.receipt_label_comment),
                    modifier = Modifier.padding(horizontal = 32.dp),
                    style = LuupTheme.typography.caption1Regular,
                    color = LuupTheme.colorToken.onBackgroundSecondary,
                )
                // The button's enabled flag comes straight from uiState.enableStartButton; this
                // code does not check the field values itself.
                LuupButton(
                    onClick = onReceiptButtonClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.enableStartButton,
                    colors = LuupButtonDefaults.buttonColorsPrimary(),
                    buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                ) {
                    Text(text = stringResource(id = R.string.receipt_text_button))
                }
            }
        },
        backgroundColor = LuupTheme.colorToken.backgroundSecondary,
    ) {
        // Applying the Scaffold's padding values keeps the fields below the top bar.
        Box(
            modifier = Modifier
                .padding(paddingValues = it)
                .fillMaxSize(),
        ) {
            ReceiptMainContent(
                uiState = uiState,
                onNameChange = onNameChange,
                onEmailChange = onEmailChange,
                onRedirectNextPage = onRedirectNextPage,
                onDismissRequest = onDismissRequest,
            )
        }
    }
}

/**
 * Shows the dialogs that match the state and then the text fields. The progress and error checks
 * are independent, so an error dialog and a progress state can be shown at the same time.
 */
@Composable
fun ReceiptMainContent(
    modifier: Modifier = Modifier,
    uiState: ReceiptUiState,
    onNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onRedirectNextPage: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // A null progressState shows neither the indicator nor the completion dialog.
    uiState.progressState?.also {
        ProgressStateDialog(progressState = it, onRedirectNextPage = onRedirectNextPage)
    }

    if (uiState.shouldShowErrorDialog) {
        ErrorDialog(uiState = uiState, onDismissRequest = onDismissRequest)
    }

    // The caller's modifier plus 24 dp of top padding applies only to the text fields, not to the
    // dialogs composed above.
    ReceiptTextFields(
        modifier = modifier.padding(top = 24.dp),
        uiState = uiState,
        onNameChange = onNameChange,
        onEmailChange = onEmailChange,
    )
}

/**
 * Entry point for the screen. The default scaffoldState is remembered here, so callers that do not
 * need it can leave it out.
 */
@Composable
fun ReceiptPage(
    uiState: ReceiptUiState,
    onNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onNavigationIconClick: () -> Unit,
    onReceiptButtonClick: () -> Unit,
    onRedirectNextPage: () -> Unit,
    onDismissRequest: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // The theme color and dark-mode flag are read during composition because they are composable
    // reads. SideEffect then applies them after each successful recomposition, which keeps the bar
    // in step with theme changes. Icons are dark only when the system is in light mode. The status
    // bar uses backgroundPrimary, while the Scaffold body uses backgroundSecondary.
    val statusBarColor = LuupTheme.colorToken.backgroundPrimary
    val systemUiController = rememberSystemUiController()
    val useDarkIcons = !isSystemInDarkTheme()
    SideEffect {
        systemUiController.setStatusBarColor(
            color = statusBarColor,
            darkIcons = useDarkIcons,
        )
    }

    ReceiptContent(
        uiState = uiState,
        onNameChange = onNameChange,
        onEmailChange = onEmailChange,
        onNavigationIconClick = onNavigationIconClick,
        onReceiptButtonClick = onReceiptButtonClick,
        onRedirectNextPage = onRedirectNextPage,
        onDismissRequest = onDismissRequest,
        scaffoldState = scaffoldState,
    )
}

@Composable
fun ReceiptTextFields(
    modifier: Modifier = Modifier,
    uiState: ReceiptUiState,
    onNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
) {
    // The focus requester is shared by both fields: the name field's Next action calls it, and it
    // only works because the email field attaches it through its modifier below.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ReceiptTextField(
            value = uiState.name,
            onValueChange = onNameChange,
            labelText = stringResource(id = R.string.receipt_label_name),
            placeholder = stringResource(id = R.string.profile_input_name_placeholder),
            keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )

        // The keyboard controller can be null, so hiding the keyboard on Done is skipped when no
        // controller is available.
        val localUseController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        // The email field shows uiState.emailError.toMessage() as its help text, and that same
        // text sets its error state. It uses an email keyboard, and Done clears focus and then
        // hides the keyboard.
        ReceiptTextField(
            modifier = Modifier.focusRequester(focusRequester),
            value = uiState.email,
            onValueChange = onEmailChange,
            labelText = stringResource(id = R.string.receipt_label_email),
            placeholder = stringResource(id = R.string.profile_input_email_placeholder),
            errorString = uiState.emailError.toMessage(),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                localUseController?.hide()
            }),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
                keyboardType = KeyboardType.Email,
            ),
        )
    }
}

/**
 * Wraps LuupOutlinedTextField as a full-width, single-line field. For example, an errorString of
 * null or "" gives isError false and no help text, while a non-empty message turns on the error
 * style and shows the message underneath.
 */
@Composable
private fun ReceiptTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    labelText: String,
    placeholder: String? = null,
    errorString: String? = null,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
) {
    // Error state is recomputed whenever the error text changes
    val isError by remember(errorString) { mutableStateOf(!errorString.isNullOrEmpty()) }
    // The same errorString is passed both as helpText and as the source of isError, so the field
    // never shows the error style without a message or a message without the error style.
    LuupOutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        labelText = labelText,
        placeholder = placeholder,
        isError = isError,
        helpText = errorString,
        singleLine = true,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
    )
}
