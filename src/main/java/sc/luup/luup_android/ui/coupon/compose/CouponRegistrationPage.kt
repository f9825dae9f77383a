/*
 * Builds the coupon registration screen with Jetpack Compose. CouponRegistrationPage sets the
 * status bar color, then hands every argument to CouponRegistrationContent, which lays out a
 * Scaffold with a close icon and a registration text button in the top bar. The body stacks three
 * layers: the coupon input content, a progress indicator and an optional dialog. Text changes go
 * out through onCouponChange and taps through onRegistration and onClose. The screen itself keeps
 * no state, so everything it shows comes from uiState and dialogUiState.
 */
package sc.luup.luup_android.ui.coupon.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.coupon.CouponRegistrationViewModel
import sc.luup.luup_android.ui.coupon.compose.component.CouponRegistrationMainContent

/**
 * Stateless screen body. The caller owns uiState and the dialog source, and scaffoldState falls
 * back to a remembered default when none is passed.
 */
@Composable
fun CouponRegistrationContent(
    uiState: CouponRegistrationUiState,
    dialogUiState: () -> LuupDialogUiState?,
    dialogActionHandler: CouponRegistrationViewModel.DialogActionHandler?,
    onRegistration: () -> Unit,
    onCouponChange: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // The registration button is enabled only when inputCouponCode is neither null nor empty, and
    // its text color follows the same check. For example, "" disables it and shows
    // onBackgroundDisabled, while "A" enables it in accentGreen. The content lambda emits the main
    // content, then the indicator, then the dialog, and that order sets which layer is drawn over
    // which.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = { /* Do Nothing */ },
                navigationIcon = {
                    IconButton(
                        onClick = onClose,
                        content = {
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_clear),
                                contentDescription = stringResource(R.string.accessibility_close),
                            )
                        },
                    )
                },
                actions = {
                    val isEnable = !uiState.inputCouponCode.isNullOrEmpty()
                    TextButton(
                        onClick = onRegistration,
                        enabled = isEnable,
                        content = {
                            Text(
                                text = stringResource(id = R.string.coupon_registration_registration),
                                color = if (isEnable) LuupTheme.colorToken.accentGreen else LuupTheme.colorToken.onBackgroundDisabled,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    )
                },
                colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = LuupTheme.colorToken.backgroundPrimary),
            )
        },
        backgroundColor = LuupTheme.colorToken.backgroundSecondary,
        content = { padding: PaddingValues ->
            CouponRegistrationMainContent(
                uiState = uiState,
                onCouponChange = onCouponChange,
                modifier = modifier.padding(padding),
            )
            // インジケーター
            if (uiState.getProgressState() == CouponRegistrationUiState.ProgressState.IN_PROCESS) {
                // The indicator appears only while getProgressState() returns IN_PROCESS. Every
                // other progress state hides it.
                LuupIndicator()
            }
            dialogUiState()?.also { state ->
                dialogActionHandler?.also {
                    // The dialog is shown only when dialogUiState() returns a state and a handler
                    // is present. With a null handler, as in the preview, no dialog appears even
                    // if a state exists. The lambda is called inside the content block, so the
                    // dialog state is read there.
                    LuupDialogLayout(
                        uiState = state,
                        onPrimaryButtonClick = dialogActionHandler::onPrimaryButtonClick,
                        onSecondaryButtonClick = dialogActionHandler::onSecondaryButtonClick,
                        onGeneralButtonClick = dialogActionHandler::onGeneralButtonClick,
                        onDismissRequest = dialogActionHandler::onDismissRequest,
                    )
                }
            }
        },
    )
}

/**
 * Renders the screen under the Japanese locale with a default uiState, no dialog and no-op
 * callbacks.
 */
@Preview(locale = "ja")
@Composable
fun CouponRegistrationMainContentPagePreview() {
    // Pins the light theme so the preview does not follow the system setting.
    LuupTheme(isDarkTheme = false) {
        CouponRegistrationContent(
            uiState = CouponRegistrationUiState(),
            dialogUiState = { null },
            dialogActionHandler = null,
            onRegistration = { /* Do Nothing */ },
            onCouponChange = { /* Do Nothing */ },
            onClose = { /* Do Nothing */ },
        )
    }
}

/**
 * Entry point that adds the status bar setup. It passes no scaffoldState, so
 * CouponRegistrationContent remembers its own.
 */
@Composable
fun CouponRegistrationPage(
    uiState: CouponRegistrationUiState,
    dialogUiState: () -> LuupDialogUiState?,
    dialogActionHandler: CouponRegistrationViewModel.DialogActionHandler?,
    onRegistration: () -> Unit,
    onCouponChange: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val systemUiController = rememberSystemUiController()
    // The color and dark flag are read during composition because SideEffect runs outside the
    // composable scope.
    val color = LuupTheme.colorToken.backgroundPrimary
    val isDarkTheme = isSystemInDarkTheme()
    // SideEffect runs after every successful composition, so the status bar is set again whenever
    // the theme color or the system dark setting changes.
    SideEffect {
        // darkIcons is the inverse of the system dark setting: a light system gets dark icons. It
        // uses isSystemInDarkTheme rather than any theme flag.
        systemUiController.setStatusBarColor(
            color = color,
            darkIcons = !isDarkTheme,
        )
    }
    // Forwards every argument unchanged, including the caller's modifier.
    CouponRegistrationContent(
        uiState = uiState,
        dialogUiState = dialogUiState,
        dialogActionHandler = dialogActionHandler,
        onRegistration = onRegistration,
        onCouponChange = onCouponChange,
        onClose = onClose,
        modifier = modifier,
    )
}
