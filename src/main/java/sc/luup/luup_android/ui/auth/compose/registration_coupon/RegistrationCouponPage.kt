/*
 * Renders a coupon-code entry screen with a code field, a submit button, a skip button and a
 * caption, and turns one-shot effects into callbacks. RegistrationCouponPage sets the status bar
 * colour, delegates layout to RegistrationCouponContent, and then overlays a dialog.
 * RegistrationCouponContent builds a Scaffold around RegistrationCouponMainContent. It adds
 * LuupIndicator while progress is IN_PROCESS and hands any non-null effect to EffectHandle, which
 * runs the matching callback. State is hoisted: typed text, taps and effect outcomes leave through
 * callbacks, and the screen only reflects what comes back in uiState.
 */
package sc.luup.luup_android.ui.auth.compose.registration_coupon

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupOutlinedTextField
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.auth.compose.registration_coupon.RegistrationCouponUiState.ProgressState
import sc.luup.luup_android.ui.auth.registration_coupon.RegistrationCouponViewModel
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Top-level screen entry. Dialog state arrives as a lambda, so it is read during this function's
 * composition rather than by the caller.
 */
@Composable
fun RegistrationCouponPage(
    uiState: RegistrationCouponUiState,
    effect: RegistrationCouponEffect?,
    onCouponCodeChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
    onRedirectNextPage: () -> Unit,
    onSuccessRegisterCoupon: () -> Unit,
    onFailureRegisterCoupon: (throwable: Throwable?) -> Unit,

    dialogUiState: () -> LuupDialogUiState?,
    dialogActionHandler: RegistrationCouponViewModel.DialogActionHandler?,

    ) {
    val systemUiController = rememberSystemUiController()
    val defaultStatusBarColor = LuupTheme.colorToken.backgroundSecondary
    val isDarkTheme = isSystemInDarkTheme()
    // SideEffect runs after every successful composition, so the colour and icon tint are
    // reapplied when the theme changes. darkIcons is true only in light theme, so dark icons sit
    // on the light background.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = defaultStatusBarColor,
            darkIcons = !isDarkTheme
        )
    }

    RegistrationCouponContent(
        uiState = uiState,
        effect = effect,
        onCouponCodeChange = onCouponCodeChange,
        onSubmit = onSubmit,
        onSkip = onSkip,
        onRedirectNextPage = onRedirectNextPage,
        onSuccessRegisterCoupon = onSuccessRegisterCoupon,
        onFailureRegisterCoupon = onFailureRegisterCoupon,
    )

    // Invoking the lambda here means a change in the dialog state recomposes this function, not
    // the whole caller.
    val dialog: LuupDialogUiState? = dialogUiState()

    // A dialog is emitted only when both the state and the handler are non-null. If the handler is
    // null, a non-null dialog state is ignored. It is emitted after the content, in the same
    // parent.
    dialog?.let { dialog ->
        dialogActionHandler?.let { dialogActionHandler ->
            LuupDialogLayout(
                uiState = dialog,
                onPrimaryButtonClick = dialogActionHandler::onPrimaryButtonClick,
                onSecondaryButtonClick = dialogActionHandler::onSecondaryButtonClick,
                onGeneralButtonClick = dialogActionHandler::onGeneralButtonClick,
                onDismissRequest = dialogActionHandler::onDismissRequest,
            )
        }
    }

}

/**
 * Wraps the main content in a Scaffold and surfaces progress and effects. scaffoldState defaults
 * to a remembered instance, so callers may omit it.
 */
@Suppress("LongParameterList")
@Composable
fun RegistrationCouponContent(
    uiState: RegistrationCouponUiState,
    effect: RegistrationCouponEffect?,
    onCouponCodeChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
    onRedirectNextPage: () -> Unit,
    onSuccessRegisterCoupon: () -> Unit,
    onFailureRegisterCoupon: (throwable: Throwable?) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // Back navigation is swallowed on this screen
    BackHandler(true) { }
    // Uses the same token as the status bar colour in RegistrationCouponPage, so the status bar,
    // top bar and background match.
    val backgroundColor = LuupTheme.colorToken.backgroundSecondary
    Scaffold(
        topBar = {
            LuupCenterAlignedTopAppBar(
                colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(backgroundColor),
                title = {}
            )
        },
        scaffoldState = scaffoldState,
        backgroundColor = backgroundColor
    ) { paddingValues ->

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            RegistrationCouponMainContent(
                uiState = uiState,
                onCouponCodeChange = onCouponCodeChange,
                onSubmit = onSubmit,
                onSkip = onSkip,
            )
        }

        // The indicator is composed after the Box inside the Scaffold body. Nothing here disables
        // the field or the buttons while it shows.
        if (uiState.progressState == ProgressState.IN_PROCESS) {
            LuupIndicator()
        }

        // A null effect composes nothing. A non-null one is passed on so its callback fires once
        // per distinct effect.
        effect?.let {
            EffectHandle(
                effect = it,
                onRedirectNextPage = onRedirectNextPage,
                onSuccessRegisterCoupon = onSuccessRegisterCoupon,
                onFailureRegisterCoupon = onFailureRegisterCoupon,
            )
        }
    }
}

/**
 * Vertical form layout. The modifier parameter applies only to the outer Column, and the call in
 * this file passes none.
 */
@Composable
fun RegistrationCouponMainContent(
    modifier: Modifier = Modifier,
    uiState: RegistrationCouponUiState,
    onCouponCodeChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(16.dp))

        Icon(
            painter = painterResource(id = R.drawable.img_register_process_4),
            contentDescription = null,
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.size(32.dp))

        Text(
            text = stringResource(R.string.registration_coupon_title_label),
            modifier = Modifier.fillMaxWidth(),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.title1Bold,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.size(32.dp))

        // The focus manager is captured here so the IME Done action can clear focus from the
        // field.
        val focusManager = LocalFocusManager.current
        // The Done action routes to keyboardActions.onDone below instead of inserting a newline.
        // singleLine on the field keeps the input to one line.
        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        )
        val keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        )

        // The field displays only uiState.inputCouponCode. Unless onCouponCodeChange leads to an
        // updated uiState, typed characters will not appear.
        LuupOutlinedTextField(
            value = uiState.inputCouponCode,
            onValueChange = onCouponCodeChange,
            modifier = Modifier.padding(horizontal = 16.dp),
            placeholder = stringResource(R.string.coupon_registration_coupon_code_hint),
            singleLine = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )

        Spacer(modifier = Modifier.size(32.dp))

        // Whether submit is clickable depends entirely on enableSubmitButton, which is decided
        // outside this file. This code does not look at the entered text.
        LuupButton(
            onClick = onSubmit,
            enabled = uiState.enableSubmitButton,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
        ) {
            Text(text = stringResource(R.string.coupon_registration_coupon_submit_button_label))
        }

        Spacer(modifier = Modifier.size(16.dp))

        // The skip button has no enabled flag, so it stays clickable in every state, including
        // while progress is IN_PROCESS.
        LuupButton(
            onClick = onSkip,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsTransparent(),
        ) {
            Text(text = stringResource(R.string.registration_coupon_skip_button_label))
        }

        Spacer(modifier = Modifier.size(24.dp))

        Text(
            text = stringResource(R.string.registration_coupon_description_label),
            modifier = Modifier.padding(horizontal = 28.dp),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.caption1Regular,
        )

    }
}

/**
 * Translates an effect into exactly one callback. It is private, so only RegistrationCouponContent
 * triggers it.
 */
@Composable
private fun EffectHandle(
    effect: RegistrationCouponEffect,
    onRedirectNextPage: () -> Unit,
    onSuccessRegisterCoupon: () -> Unit,
    onFailureRegisterCoupon: (throwable: Throwable?) -> Unit,
) {
    // Keying on effect means the block runs when the effect first appears and again only when a
    // non-equal effect replaces it. Ordinary recompositions do not rerun it. If an equal effect
    // arrives while this call is still composed, the callback is not invoked again.
    LaunchedEffect(effect) {
        // Used as a statement, so any effect type not listed here falls through and does nothing.
        when (effect) {

            is RegistrationCouponEffect.RedirectNextPage -> {
                onRedirectNextPage()
            }

            is RegistrationCouponEffect.SuccessRegisterCoupon -> {
                onSuccessRegisterCoupon()
            }

            is RegistrationCouponEffect.FailureRegisterCoupon -> {
                // The throwable is forwarded as-is and may be null, so the failure callback must
                // handle a missing cause.
                onFailureRegisterCoupon(effect.throwable)
            }

        }
    }
}

/**
 * Preview with an empty code but an enabled submit button. It shows the layout regardless of any
 * validation rule.
 */
@Preview(locale = "ja")
@Composable
fun RegistrationCouponContentPreview() {
    LuupTheme {
        RegistrationCouponContent(
            uiState = MutableRegistrationCouponUiState().apply {
                enableSubmitButton = true
                inputCouponCode = ""
            },
            effect = null,
            onCouponCodeChange = {},
            onSubmit = {},
            onSkip = {},
            onRedirectNextPage = {},
            onSuccessRegisterCoupon = {},
            onFailureRegisterCoupon = {},
        )
    }
}

/**
 * Preview with a typed code, showing how the field renders a filled value.
 */
@Preview(locale = "ja")
@Composable
fun RegistrationCouponContentInputCodePreview() {
    LuupTheme {
        RegistrationCouponContent(
            uiState = MutableRegistrationCouponUiState().apply {
                enableSubmitButton = true
                inputCouponCode = "COUPON123"
            },
            effect = null,
            onCouponCodeChange = {},
            onSubmit = {},
            onSkip = {},
            onRedirectNextPage = {},
            onSuccessRegisterCoupon = {},
            onFailureRegisterCoupon = {},
        )
    }
}
