/*
 * Renders a payment information screen: a top bar, a card showing the registered credit card or a
 * placeholder, and a button for registering a card. PaymentInfoPage sets the status bar colour and
 * then calls PaymentInfoContent, which builds the Scaffold and passes uiState down to
 * PaymentInfoMainContent. The screenType of uiState decides which top bar icon appears, and both
 * icons invoke the same onClickTopBarIcon callback. Beyond the remembered scaffold and scroll
 * state, all data comes from uiState and all actions go out through the two callbacks.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * scaffoldState defaults to a remembered instance, so it survives recomposition; callers that need
 * it, for example to reach its snackbar host, can pass their own.
 */
@Composable
fun PaymentInfoContent(
    uiState: PaymentInfoUiState,
    onClickTopBarIcon: () -> Unit,
    onClickCreditCardButton: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.payment_info_title),
                        style = LuupTheme.typography.headline
                    )
                },
                navigationIcon = {
                    if (uiState.screenType == PaymentInfoUiState.ScreenType.MENU) {
                        // The back arrow sits in the navigation slot only for MENU; for any other
                        // screenType that slot stays empty.
                        IconButton(
                            onClick = onClickTopBarIcon
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_left_black_without_bordered),
                                contentDescription = null
                            )
                        }
                    }
                },
                actions = {
                    if (uiState.screenType == PaymentInfoUiState.ScreenType.DIRECT) {
                        // The close icon sits in the actions slot only for DIRECT; if screenType
                        // is neither MENU nor DIRECT, no icon is shown and onClickTopBarIcon
                        // cannot be triggered.
                        IconButton(
                            onClick = onClickTopBarIcon
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_close_black),
                                contentDescription = null
                            )
                        }
                    }
                },
            )
        },
        backgroundColor = LuupTheme.colorToken.backgroundSecondary
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box applies the Scaffold's paddingValues, so the main content starts below the
            // top bar instead of underneath it.
            PaymentInfoMainContent(
                uiState = uiState,
                onClickCreditCardButton = onClickCreditCardButton
            )
        }
    }

    // The indicator is composed only while progressState is IN_PROCESS; it is emitted as a sibling
    // after the Scaffold, not inside its content.
    if (uiState.progressState == PaymentInfoUiState.ProgressState.IN_PROCESS) {
        LuupIndicator()
    }
}

/**
 * Previews the MENU variant, so the back arrow shows; every other uiState field keeps its
 * constructor default.
 */
@Composable
@Preview(locale = "ja")
fun PaymentInfoContentMenuPreview() {
    LuupTheme {
        PaymentInfoContent(
            uiState = PaymentInfoUiState(
                screenType = PaymentInfoUiState.ScreenType.MENU
            ),
            onClickTopBarIcon = {},
            onClickCreditCardButton = {}
        )
    }
}

/**
 * Previews the DIRECT variant with the close icon; unlike the menu preview it is private.
 */
@Composable
@Preview(locale = "ja")
private fun PaymentInfoContentDirectPreview() {
    LuupTheme {
        PaymentInfoContent(
            uiState = PaymentInfoUiState(
                screenType = PaymentInfoUiState.ScreenType.DIRECT
            ),
            onClickTopBarIcon = {},
            onClickCreditCardButton = {}
        )
    }
}

/**
 * The same modifier parameter is applied to the outer Column, the Card and the Row, so any size or
 * padding a caller passes affects all three.
 */
@Composable
fun PaymentInfoMainContent(
    modifier: Modifier = Modifier,
    uiState: PaymentInfoUiState,
    onClickCreditCardButton: () -> Unit
) {
    // verticalScroll comes before padding, so the 16dp/32dp padding lies inside the scrollable
    // area and scrolls with the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The 32dp bottom padding is the gap between the card and the register button; zero
        // elevation keeps the card flat against the background.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    bottom = 32.dp
                ),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
            elevation = 0.dp
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween pushes the label to the start edge and the card details or
                // placeholder to the end edge.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.payment_info_credit_card_label),
                        modifier = Modifier.padding(start = 16.dp),
                        color = LuupTheme.colorToken.onBackgroundPrimary
                    )
                    // The let lambda yields the Column's Unit result, never null, so the run
                    // branch executes only when retrievePaymentMethod is null.
                    uiState.retrievePaymentMethod?.let {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End
                        ) {
                            // brand, expMonth and expYear are passed as format arguments in that
                            // order; where each lands in the text depends on the placeholders in
                            // the string resource.
                            Text(
                                text = stringResource(
                                    id = R.string.payment_info_credit_card,
                                    uiState.retrievePaymentMethod!!.brand,
                                    uiState.retrievePaymentMethod!!.expMonth,
                                    uiState.retrievePaymentMethod!!.expYear
                                ),
                                modifier = Modifier.padding(end = 16.dp),
                                color = LuupTheme.colorToken.onBackgroundPrimary,
                                style = LuupTheme.typography.bodyRegular
                            )
                            // Shows four asterisks followed by last4, so a last4 of "1234" is
                            // rendered as "****1234".
                            Text(
                                text = "****${uiState.retrievePaymentMethod!!.last4}",
                                modifier = Modifier.padding(end = 16.dp),
                                color = LuupTheme.colorToken.onBackgroundPrimary,
                                style = LuupTheme.typography.bodyRegular
                            )
                        }
                    } ?: kotlin.run {
                        // The placeholder uses the disabled colour, setting the empty state apart
                        // from real card details.
                        Text(
                            text = stringResource(R.string.payment_info_credit_card_non_label),
                            modifier = Modifier.padding(end = 16.dp),
                            color = LuupTheme.colorToken.onBackgroundDisabled,
                            style = LuupTheme.typography.bodyRegular
                        )
                    }
                }
            }
        }

        // The register button appears whether or not a card is already registered; its action is
        // left entirely to onClickCreditCardButton.
        LuupButton(
            modifier = Modifier.fillMaxWidth(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
            onClick = onClickCreditCardButton
        ) {
            Text(text = stringResource(R.string.payment_info_credit_card_regist_button_label))
        }
    }
}

/**
 * Serves as the screen's entry point: it adds the status bar styling and otherwise forwards its
 * arguments unchanged to PaymentInfoContent.
 */
@Composable
fun PaymentInfoPage(
    uiState: PaymentInfoUiState,
    onClickTopBarIcon: () -> Unit,
    onClickCreditCardButton: () -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    // The status bar takes backgroundPrimary, which differs from the Scaffold's
    // backgroundSecondary body colour.
    val primaryColor = LuupTheme.colorToken.backgroundPrimary
    // In a light system theme this is true, so the status bar icons are dark; in a dark theme they
    // are light.
    val useDarkIcons = !isSystemInDarkTheme()
    // SideEffect runs after every successful composition, so the status bar is reapplied with the
    // current colour and icon choice whenever this page recomposes.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = primaryColor,
            darkIcons = useDarkIcons
        )
    }

    PaymentInfoContent(
        uiState = uiState,
        onClickTopBarIcon = onClickTopBarIcon,
        onClickCreditCardButton = onClickCreditCardButton
    )
}
