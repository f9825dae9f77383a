/*
 * Renders a full-screen confirmation page with a close button and, for users who have not yet
 * ridden, a tappable coupon area. PassedDrabeMexPage is the entry point: it sets the status bar
 * colour, tracks whether the snackbar is showing and passes all callbacks down.
 * PassedDrabeMexContent builds the scaffold with an empty top bar and a centred full-width button.
 * PassedDrabeMexMainContent draws an illustration with text layered on top. No composable here
 * handles clicks itself; every click goes to a callback supplied by the caller.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState
import sc.luup.luup_android.ui.snackbar.compose.base.LuupSnackbarLayout

/**
 * scaffoldState has a default, and PassedDrabeMexPage does not pass one, so a remembered state is
 * created here.
 */
@Composable
fun PassedDrabeMexContent(
    uiState: PassedDrabeMexUiState,
    onClickShutButton: () -> Unit,
    onClickCoupon: (String) -> Unit,
    onClickOpenCouponRegistrationScreen: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Because it is disabled, this handler never consumes a back press; back presses go to
    // whatever handler is registered below it.
    BackHandler(enabled = false) {}
    // The close button sits in the floating-action-button slot, so it floats over the body rather
    // than taking layout space, and can overlap the bottom-aligned illustration.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(title = {})
        },
        floatingActionButton = {
            LuupButton(
                onClick = onClickShutButton,
                colors = LuupButtonDefaults.buttonColorsPrimary(),
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {
                Text(text = stringResource(R.string.passed_traffic_rule_test_shut_button))
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        backgroundColor = LuupTheme.colorToken.backgroundPrimary,
    ) { padding ->
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp),
            color = LuupTheme.colorToken.outlinePrimary,
        )
        // The Scaffold's inner padding is passed to the main content rather than to this Box, so
        // only the main content is kept clear of the top bar.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            PassedDrabeMexMainContent(
                modifier = Modifier.padding(padding),
                uiState = uiState,
                onClickCoupon = onClickCoupon,
                onClickOpenCouponRegistrationScreen = onClickOpenCouponRegistrationScreen
            )
        }
    }
}

/**
 * The Japanese locale makes the preview resolve the Japanese string resources.
 */
@Preview(locale = "ja")
@Composable
fun PassedDrabeMexContentPreview() {
    Surface {
        PassedDrabeMexContent(
            uiState = MutablePassedDrabeMexUiState(),
            onClickShutButton = {},
            onClickCoupon = {},
            onClickOpenCouponRegistrationScreen = {},
        )
    }
}

/**
 * Inside the Box, later children are drawn over earlier ones, so the text column is drawn on top
 * of the bottom illustration.
 */
@Composable
fun PassedDrabeMexMainContent(
    modifier: Modifier = Modifier,
    uiState: PassedDrabeMexUiState,
    onClickCoupon: (String) -> Unit,
    onClickOpenCouponRegistrationScreen: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // fillMaxWidth with Crop scales the picture to span the width and cuts off whatever would
        // overflow its bounds.
        Image(
            painter = painterResource(
                id = R.drawable.ic_passed_traffic_rule_test,
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        // This uses a fresh modifier, so the padding passed in applies only to the outer Box and
        // not again to this column.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 60dp top padding is the only thing pushing the title down from the top of the
            // column.
            Text(
                text = stringResource(R.string.passed_traffic_rule_test_title_label),
                modifier = Modifier.padding(top = 60.dp),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.title1Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.size(16.dp))
            Text(
                text = stringResource(R.string.passed_traffic_rule_test_description_label),
                modifier = Modifier.padding(horizontal = 40.dp),
                color = LuupTheme.colorToken.onBackgroundSecondary,
                style = LuupTheme.typography.subheadlineRegular,
                textAlign = TextAlign.Center,
            )
            // When this flag is false, the column ends after the description and neither coupon
            // callback can be triggered.
            if (uiState.isBeforeFirstTimeRide) {
                Spacer(Modifier.size(16.dp))
                // A tap always sends the same fixed string literal to onClickCoupon. The value
                // never comes from uiState.
                Image(
                    painter = painterResource(R.drawable.img_coupon),
                    contentDescription = null,
                    modifier = Modifier.clickable { onClickCoupon.invoke("WELCOME") }
                )
                // Padding comes before clickable in the modifier chain, so the 4dp gap above the
                // row is outside the touch target. The text and the chevron share one click area.
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .clickable { onClickOpenCouponRegistrationScreen.invoke() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.passed_traffic_rule_test_coupon_open_button),
                        color = LuupTheme.colorToken.accentGreen,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = (-0.02).sp,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.size(2.dp))
                    // The chevron comes from the design-system module's R class. It is fully
                    // qualified because the app's own R is the one imported.
                    Icon(
                        painter = painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .height(20.dp),
                        tint = LuupTheme.colorToken.accentGreen,
                    )
                }
            }
        }
    }
}

/**
 * This entry composable adds status bar styling and an optional snackbar on top of
 * PassedDrabeMexContent.
 */
@Composable
fun PassedDrabeMexPage(
    uiState: PassedDrabeMexUiState,
    onClickShutButton: () -> Unit,
    onClickCoupon: (String) -> Unit,
    onClickOpenCouponRegistrationScreen: () -> Unit,
    snackbarUiState: LuupSnackbarUiState?,
    onDismissLuupSnackbar: () -> Unit,
) {
    // The snackbar's visibility is held separately from snackbarUiState so the snackbar layout
    // receives a boolean it can react to.
    var showSnackbar by remember { mutableStateOf(false) }
    // The flag is set after composition, so a non-null state first renders with show = false and
    // switches to true on the next frame.
    LaunchedEffect(snackbarUiState) {
        showSnackbar = snackbarUiState != null
    }

    // These values are read during composition because the SideEffect block is not a composable
    // context.
    val backgroundPrimary = LuupTheme.colorToken.backgroundPrimary
    val systemUiController = rememberSystemUiController()
    val systemInDarkTheme = isSystemInDarkTheme()
    // SideEffect runs after every successful recomposition, so the status bar colour is reapplied
    // each time. Dark icons are used only in a light system theme.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = backgroundPrimary,
            darkIcons = !systemInDarkTheme
        )
    }

    PassedDrabeMexContent(
        uiState = uiState,
        onClickShutButton = onClickShutButton,
        onClickCoupon = onClickCoupon,
        onClickOpenCouponRegistrationScreen = onClickOpenCouponRegistrationScreen,
    )
    // The layout exists only while snackbarUiState is non-null, so a null state removes it at
    // once, whatever showSnackbar holds.
    snackbarUiState?.let {
        LuupSnackbarLayout(
            modifier = Modifier.padding(horizontal = 16.dp),
            show = showSnackbar,
            uiState = snackbarUiState,
            onDismiss = { onDismissLuupSnackbar.invoke() }
        )
    }
}
