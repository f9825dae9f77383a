/*
 * Renders the ride preparation screen in Jetpack Compose from a PreparationUiState and a set of
 * click callbacks. It holds no state of its own beyond remembered scroll, scaffold and system-UI
 * controller objects. PreparationPage tints the status bar and hands every argument to
 * PreparationContent. PreparationContent builds the top bar, a loading indicator, an error dialog
 * and then PreparationMainContent. The main content shows the heading texts, an optional error
 * banner and three bordered step tiles, each marked done from a flag in
 * ridePreparationPageContent.status. The dialog closing and a tile changing both happen only when
 * the caller passes back an updated state.
 */
package sc.luup.luup_android.ui.preparation.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException

/**
 * Lays out the Scaffold for the screen: a top bar whose only content is the actions icon, a thin
 * divider, and a Box holding the loading indicator, the error dialog and the main content in that
 * order. scaffoldState defaults to a remembered instance, so callers such as PreparationPage that
 * omit it still get one that survives recomposition.
 */
@Composable
fun PreparationContent(
    preparationUiState: PreparationUiState,
    onClickActionsIconButton: () -> Unit,
    onClickRidePreparationPageContentErrorPrimaryButton: () -> Unit,
    onClickRidePreparationPageContentErrorGeneralButton: () -> Unit,
    onClickCreditCardButton: () -> Unit,
    onClickCyraVanButton: () -> Unit,
    onClickTrafficRuleButton: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // The Scaffold background uses the same backgroundPrimary token that PreparationPage applies
    // to the status bar, so the two areas share one colour.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = {},
                actions = {
                    PreparationContentTopAppBarAction(onClickActionsIconButton)
                }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        backgroundColor = LuupTheme.colorToken.backgroundPrimary
    ) { innerPadding ->
        Divider(
            color = LuupTheme.colorToken.outlinePrimary,
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
        )
        // The 16dp start and end padding here adds to any padding set inside. The title Text, for
        // example, adds its own 16dp per side, for 32dp in total from this Box's edges before
        // innerPadding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // Only LOADING shows the indicator. The main content below is still composed in every
            // state, so loading does not remove the tiles.
            if (preparationUiState.contentState == PreparationUiState.ContentState.LOADING) {
                LuupIndicator()
            }
            // The dialog is shown for as long as this error value is non-null. Nothing in this
            // file clears it, so closing it depends on the button callbacks leading to a new state
            // without the error.
            preparationUiState.showRidePreparationPageContentError?.let {
                // Title and message start from the generic resources and are overwritten only for
                // a FirebaseFunctionsCommonException. For any other error type both stay generic,
                // and that error's own message is never shown.
                var dialogTitle = stringResource(id = R.string.common_error_title)
                val defaultErrorMessage = stringResource(id = R.string.preparation_ride_preparation_page_content_error_message)
                var dialogMessage = defaultErrorMessage

                when(it) {
                    is FirebaseFunctionsCommonException -> {
                        // A null title keeps the generic one. Example: a null title with message
                        // NOT_FOUND gives the common error title with the default message, while a
                        // non-null title with any other message text shows both as received.
                        it.title?.let { title ->
                            dialogTitle = title
                        }
                        // Generic backend error codes are replaced by the localized message
                        val message = it.message ?: defaultErrorMessage
                        dialogMessage = if (message == "INTERNAL" || message == "NOT_FOUND") defaultErrorMessage else message
                    }
                    else -> {}
                }

                // onDismissRequest is a no-op, so a dismiss request from LuupDialog leaves the
                // state unchanged. The primary button in PreparationContentDialogButtons and the
                // cancel button reach the caller through their two callbacks.
                LuupDialog(
                    title = dialogTitle,
                    description = { PreparationContentDialogMessage(message = dialogMessage) },
                    optionalButtons = { PreparationContentDialogButtons(
                        onClickRidePreparationPageContentErrorPrimaryButton
                    ) },
                    generalButtonText = stringResource(id = R.string.common_cancel),
                    onGeneralButtonClick = onClickRidePreparationPageContentErrorGeneralButton,
                    onDismissRequest = {}
                )
            }
            // Scaffold's innerPadding is applied only to this scroll column, not to the indicator
            // or the surrounding Box.
            PreparationMainContent(Modifier.padding(innerPadding), preparationUiState, onClickCreditCardButton, onClickCyraVanButton, onClickTrafficRuleButton)
        }
    }
}

/**
 * Builds the scrolling body: heading and description, an error banner when errorLabel has text, a
 * row of two equal-width tiles, a full-width tile and a closing note. Each tile is a bordered Box
 * holding a clickable column of a 110dp image card over a 64dp label card. When its completion
 * flag is set, the tile also gets an overlay and a check icon.
 */
@Composable
fun PreparationMainContent(
    modifier: Modifier = Modifier,
    preparationUiState: PreparationUiState,
    onClickCreditCardButton: () -> Unit,
    onClickCyraVanButton: () -> Unit,
    onClickTrafficRuleButton: () -> Unit
) {
    // verticalScroll with a remembered ScrollState keeps the scroll position across
    // recompositions. The modifier passed in, which is innerPadding from PreparationContent, is
    // applied before the scroll.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.preparation_title_label),
            style = LuupTheme.typography.title1Bold,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(start = 16.dp, top = 22.dp, end = 16.dp, bottom = 0.dp)
        )
        Text(
            text = stringResource(id = R.string.preparation_description_label),
            style = LuupTheme.typography.subheadlineRegular,
            color = LuupTheme.colorToken.onBackgroundSecondary,
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(top = 16.dp)
        )
        // isNullOrBlank treats null, empty and whitespace-only labels alike, so a label of only
        // spaces shows no banner and keeps the 16dp gap below.
        val errorMessage = preparationUiState.ridePreparationPageContent.errorLabel
        if (!errorMessage.isNullOrBlank()) {
            // The banner only holds the icon and the label; it has no click handler.
            Card(
                shape = RoundedCornerShape(6.dp),
                backgroundColor = Color(0x14FF3B30),
                elevation = 0.dp,
                modifier = Modifier.padding(top = 24.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_system_error),
                    colorFilter = ColorFilter.tint(LuupTheme.colorToken.accentRed),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 10.dp)
                )
                // The two padding calls add up to 4dp horizontal and 11.5dp vertical around the
                // label.
                Text(
                    text = preparationUiState.ridePreparationPageContent.errorLabel ?: "",
                    style = LuupTheme.typography.caption2Regular,
                    color = LuupTheme.colorToken.accentRed,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp, vertical = 0.dp)
                        .padding(horizontal = 0.dp, vertical = 11.5.dp)
                )
                }
            }
        }
        // The top gap is 16dp with no banner and 14dp after the banner, whose own top padding is
        // 24dp.
        Row(
            modifier = Modifier.padding(top = if (errorMessage.isNullOrBlank()) 16.dp else 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both Boxes splits the row width left after the 13dp Spacer equally
            // between the two tiles.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .border(
                        border = BorderStroke(1.dp, LuupTheme.colorToken.outlinePrimary),
                        shape = RoundedCornerShape(10.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The click handler sits on this Column, not on the Box. The completion overlay
                // below is a later sibling in the Box, so it is drawn over this Column.
                Column(
                    modifier = Modifier.clickable { onClickCreditCardButton() },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Top corners are rounded 10dp to match the Box border, and the label card
                    // below rounds the bottom two, so together the two cards fill the bordered
                    // outline.
                    Card(
                        shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
                        backgroundColor = LuupTheme.colorToken.backgroundSecondary,
                        elevation = 0.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.dp)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_credit_card),
                            contentDescription = null,
                            contentScale = ContentScale.Inside,
                            modifier = Modifier
                                .padding(start = 29.dp, top = 24.dp, end = 29.dp, bottom = 20.dp)
                        )
                    }
                    Card(
                        shape = RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp),
                        backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
                        elevation = 0.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.preparation_credit_card_label),
                            style = LuupTheme.typography.subheadlineBold,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp)
                        )
                    }
                }
                // The overlay height of 174dp equals the 110dp image card plus the 64dp label
                // card, so it covers the whole tile. The check icon is aligned to the top end with
                // 8dp padding.
                if (preparationUiState.ridePreparationPageContent.status.creditCardCompleted) {
                    Card(
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = Color(0x1A000000),
                        elevation = 0.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(174.dp)
                    ) {
                    }
                    Image(
                        painter = painterResource(id = R.drawable.ic_preparation_completed),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                    )
                }
            }
            // This 13dp Spacer sets the gap between the two tiles in the row.
            Spacer(modifier = Modifier.size(13.dp))
            Box(
                modifier = Modifier
                    .weight(1f)
                    .border(
                        border = BorderStroke(1.dp, LuupTheme.colorToken.outlinePrimary),
                        shape = RoundedCornerShape(10.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.clickable { onClickCyraVanButton() },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Card(
                        shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
                        backgroundColor = LuupTheme.colorToken.backgroundSecondary,
                        elevation = 0.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.dp)
                    ) {
                        // Unlike the credit card image, this one also takes IntrinsicSize.Min
                        // width after the same padding.
                        Image(
                            painter = painterResource(id = R.drawable.ic_document_card),
                            contentDescription = null,
                            contentScale = ContentScale.Inside,
                            modifier = Modifier
                                .padding(start = 29.dp, top = 24.dp, end = 29.dp, bottom = 20.dp)
                                .width(IntrinsicSize.Min)
                        )
                    }
                    Card(
                        shape = RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp),
                        backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
                        elevation = 0.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                    ) {
                        // Two lines of text share the 64dp label card, with 12dp above the label
                        // and 12dp below the description.
                        Column (
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top
                        ) {
                            Text(
                                text = stringResource(id = R.string.preparation_document_card_label),
                                style = LuupTheme.typography.subheadlineBold,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(top = 12.dp)
                            )
                            Text(
                                text = stringResource(id = R.string.preparation_document_card_description_label),
                                style = LuupTheme.typography.caption2Regular,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(bottom = 12.dp)
                            )
                        }
                    }
                }
                // Same overlay and check icon as the credit card tile, driven by cyraVanCompleted.
                if (preparationUiState.ridePreparationPageContent.status.cyraVanCompleted) {
                    Card(
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = Color(0x1A000000),
                        elevation = 0.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(174.dp)
                    ) {
                    }
                    Image(
                        painter = painterResource(id = R.drawable.ic_preparation_completed),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                    )
                }
            }
        }
        // The traffic rule tile spans the full width under the row, with the same 110dp plus 64dp
        // structure and 16dp of top spacing.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .border(
                    border = BorderStroke(1.dp, LuupTheme.colorToken.outlinePrimary),
                    shape = RoundedCornerShape(10.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.clickable { onClickTrafficRuleButton() },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Card(
                    shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
                    backgroundColor = LuupTheme.colorToken.backgroundSecondary,
                    elevation = 0.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(110.dp)
                ) {
                    // This image gets no padding, unlike the other two tile images.
                    Image(
                        painter = painterResource(id = R.drawable.ic_traffic_rule_test),
                        contentDescription = null,
                        contentScale = ContentScale.Inside,
                        modifier = Modifier
                    )
                }
                Card(
                    shape = RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp),
                    backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
                    elevation = 0.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                ) {
                    // This card holds a single label, so it uses 22dp vertical padding instead of
                    // the 12dp used by the other tiles.
                    Text(
                        text = stringResource(id = R.string.preparation_rule_test_label),
                        style = LuupTheme.typography.subheadlineBold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(vertical = 22.dp)
                    )
                }
            }
            // Overlay for trafficRuleCompleted; 174dp again covers the 110dp and 64dp cards
            // together.
            if (preparationUiState.ridePreparationPageContent.status.trafficRuleCompleted) {
                Card(
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color(0x1A000000),
                    elevation = 0.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(174.dp)
                ) {
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_preparation_completed),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                )
            }
        }
        // The note closes the column with 16dp above and below, which also leaves a bottom margin
        // at the end of the scroll.
        Text(
            text = stringResource(id = R.string.preparation_note_label),
            style = LuupTheme.typography.caption1Regular,
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(vertical = 16.dp)
        )
    }
}

/**
 * Entry point for the screen. It sets the status bar colour and passes every argument to
 * PreparationContent unchanged, leaving scaffoldState at its default.
 */
@Composable
fun PreparationPage(
    preparationUiState: PreparationUiState,
    onClickActionsIconButton: () -> Unit,
    onClickRidePreparationPageContentErrorPrimaryButton: () -> Unit,
    onClickRidePreparationPageContentErrorGeneralButton: () -> Unit,
    onClickCreditCardButton: () -> Unit,
    onClickCyraVanButton: () -> Unit,
    onClickTrafficRuleButton: () -> Unit
) {
    val systemUiController = rememberSystemUiController()
    // The colour is read during composition, so the SideEffect block, which is not a composable
    // scope, only captures a plain value.
    val themeColor = LuupTheme.colorToken.backgroundPrimary

    // SideEffect runs after every successful recomposition, so the status bar colour and dark
    // icons are reapplied whenever this page recomposes.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = themeColor,
            darkIcons = true
        )
    }
    PreparationContent(
        preparationUiState = preparationUiState,
        onClickActionsIconButton = onClickActionsIconButton,
        onClickRidePreparationPageContentErrorPrimaryButton = onClickRidePreparationPageContentErrorPrimaryButton,
        onClickRidePreparationPageContentErrorGeneralButton = onClickRidePreparationPageContentErrorGeneralButton,
        onClickCreditCardButton = onClickCreditCardButton,
        onClickCyraVanButton = onClickCyraVanButton,
        onClickTrafficRuleButton = onClickTrafficRuleButton
    )
}

@Composable
@Preview(locale = "ja")
fun DrabeMexContentPreview() {
    Surface {

    }
}
