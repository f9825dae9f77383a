package sc.luup.luup_android.ui.auth.compose.login_register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.time.Instant
import kotlin.time.Duration.Companion.minutes
import kotlin.time.toJavaDuration
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.auth.compose.login_register.phone_number.PhoneNumberInputContentUiState
import sc.luup.luup_android.ui.auth.compose.login_register.verification_code.VerificationCodeInputContentUiState

/**
 * Back gets an empty callback, so pressing it does nothing.
 */
internal val lambda1: @Composable () -> Unit = { Back({}) }

internal val lambda2: @Composable () -> Unit = {}

internal val lambda3: @Composable () -> Unit = {}

/**
 * The ColumnScope receiver limits these lambdas to column-like content slots.
 */
internal val lambda4: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.verification_code_input_ban_message),
        color = LuupTheme.colorToken.onBackgroundPrimary,
    )
}

internal val lambda5: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.verification_code_input_resending_confirmation_body),
        color = LuupTheme.colorToken.onBackgroundPrimary,
    )
}

internal val lambda6: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.verification_code_input_resend_success_body),
        color = LuupTheme.colorToken.onBackgroundPrimary,
    )
}

internal val lambda7: @Composable ColumnScope.() -> Unit = {
    ConnectedUiState(
        processState = LoginOrRegisterProcessState.VerificationCodeInput,
        phoneNumberInputContentUiState =
            PhoneNumberInputContentUiState(
                phoneNumberInputEnabled = false,
                phoneNumberInputValue = "01000000000",
            ),
    )
}

/**
 * Instant.now() runs on each composition, so the ban end is always ten minutes ahead of the moment
 * it is drawn. Despite the Millis name, the value is an Instant.
 */
internal val lambda8: @Composable ColumnScope.() -> Unit = {
    ConnectedUiState(
        systemWarning = "Warning",
        processState = LoginOrRegisterProcessState.VerificationCodeInput,
        phoneNumberInputContentUiState =
            PhoneNumberInputContentUiState(
                phoneNumberInputEnabled = false,
                phoneNumberInputValue = "01000000000",
            ),
        verificationCodeProcessBannedUntilMillis = Instant.now().plus(10.minutes.toJavaDuration()),
    )
}

/**
 * A partial number with an error message while input is still enabled.
 */
internal val lambda9: @Composable () -> Unit = {
    ConnectedUiState(
        systemWarning = "Warning",
        processState = LoginOrRegisterProcessState.PhoneNumberInput,
        phoneNumberInputContentUiState =
            PhoneNumberInputContentUiState(
                phoneNumberInputEnabled = true,
                phoneNumberInputValue = "0102",
                phoneNumberInputError = "Error",
            ),
    )
}

internal val lambda10: @Composable () -> Unit = {
    LoginOrRegisterContent(
        uiState =
            LoginOrRegisterPageUiState(
                processState = LoginOrRegisterProcessState.PhoneNumberInput,
                isLoading = true,
            ),
    )
}

/**
 * Arguments are positional, so their order must match LoginOrRegisterContent's parameter list. The
 * two false values fill the second and third LoginOrRegisterPageUiState parameters, and the
 * fourteen empty lambdas make every callback a no-op.
 */
internal val lambda11: @Composable () -> Unit = {
    LoginOrRegisterContent(
        LoginOrRegisterPageUiState(LoginOrRegisterProcessState.VerificationCodeInput, false, false),
        Modifier,
        PhoneNumberInputContentUiState(),
        VerificationCodeInputContentUiState(),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}

/**
 * Surface takes a no-argument composable, which lambda11's type matches, so it is drawn over
 * backgroundSecondary.
 */
internal val lambda12: @Composable () -> Unit = {
    Surface(
        color = LuupTheme.colorToken.backgroundSecondary,
        content = lambda11,
    )
}
