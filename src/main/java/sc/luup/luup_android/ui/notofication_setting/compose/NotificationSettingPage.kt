/*
 * Renders the notification settings screen with Compose and holds no toggle state of its own.
 * Values come in through a NotificationSettingUiState, and switch changes go out through
 * callbacks. NotificationSettingPage sets the status bar colour and hands everything to
 * NotificationSettingContent. That function shows a scaffold with a top bar, and once the state is
 * loaded it adds a card of mail toggle rows and some annotation text. A non-null effect shows an
 * error snackbar, and the page reports the end of its first composition through a single callback.
 */
package sc.luup.luup_android.ui.notofication_setting.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.common.compose.topbar.LuupTopBarLayout

/**
 * Builds the mail section card with three rows, each separated by a divider. The operation and
 * campaign rows forward switch changes to their callbacks. The ride row only displays
 * uiState.aboutRideEmail, because its switch is disabled and its handler does nothing.
 */
@Composable
fun MailNotificationSettings(
    modifier: Modifier,
    uiState: NotificationSettingUiState,
    onAboutOperationEmailChange: (Boolean) -> Unit,
    onAboutCampaignEmailChange: (Boolean) -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LuupTheme.colorToken.backgroundContainerPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifiers are immutable, so one instance is shared by all three rows. It gives each
            // row 16dp of horizontal inset inside the card.
            val itemModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp)
            NotificationSettingItem(
                modifier = itemModifier,
                itemlabel = stringResource(R.string.notification_setting_mail_section_about_operation_title),
                checked = uiState.aboutOperationEmail,
                onCheckedChange = onAboutOperationEmailChange,
                itemDescription = stringResource(R.string.notification_setting_mail_section_about_operation_description)
            )
            NotificationSettingDivider()

            NotificationSettingItem(
                modifier = itemModifier,
                itemlabel = stringResource(R.string.notification_setting_mail_section_about_campaign_title),
                checked = uiState.aboutCampaignEmail,
                onCheckedChange = onAboutCampaignEmailChange
            )
            NotificationSettingDivider()

            // This is a read-only row. It shows a description and a red annotation, and
            // enabledSwitch = false keeps the user from flipping it.
            NotificationSettingItem(
                modifier = itemModifier,
                itemlabel = stringResource(R.string.notification_setting_mail_section_about_ride_title),
                checked = uiState.aboutRideEmail,
                onCheckedChange = {},
                itemDescription = stringResource(R.string.notification_setting_mail_section_about_ride_description),
                itemAnnotation = stringResource(R.string.notification_setting_mail_section_about_ride_annotation),
                enabledSwitch = false
            )
        }
    }
}


/**
 * Lays out the screen and turns a non-null effect into an error snackbar. The scaffoldState can be
 * injected, and by default it is remembered here, so the snackbar host lives as long as this
 * composable.
 */
@Composable
fun NotificationSettingContent(
    uiState: NotificationSettingUiState,
    effect: NotificationSettingEffect?,
    onNavigationIconClick: () -> Unit,
    onAboutOperationEmailChange: (Boolean) -> Unit,
    onAboutCampaignEmailChange: (Boolean) -> Unit,
    onSnackbarDismissed: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Both the navigation icon and the action icon of the top bar call onNavigationIconClick.
    Scaffold(
        modifier = Modifier,
        scaffoldState = scaffoldState,
        topBar = {
            LuupTopBarLayout(
                launchedFrom = LaunchedFrom.Main,
                titleResId = R.string.notification_setting_title,
                onNavigationIconClick = onNavigationIconClick,
                onActionIconClick = onNavigationIconClick
            )
        },
        backgroundColor = LuupTheme.colorToken.backgroundSecondary
    ) { innerPadding ->
        if (uiState.isLoaded) {
            // This column is composed only when uiState.isLoaded is true. Before loading finishes,
            // the body stays empty under the top bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 8.dp),
                    text = stringResource(R.string.notification_setting_mail_section_title),
                    color = LuupTheme.colorToken.onBackgroundTertiary,
                    style = LuupTheme.typography.caption1Bold
                )

                // The card fills the column width, so it sits inside the column's 16dp side
                // padding.
                MailNotificationSettings(
                    modifier = Modifier.fillMaxWidth(),
                    uiState = uiState,
                    onAboutOperationEmailChange = onAboutOperationEmailChange,
                    onAboutCampaignEmailChange = onAboutCampaignEmailChange
                )
                // Both annotation texts share this modifier, so each one sits 16dp below whatever
                // comes before it.
                val bodyTextModifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
                Text(
                    modifier = bodyTextModifier,
                    text = stringResource(R.string.notification_setting_annotation),
                    color = LuupTheme.colorToken.onBackgroundSecondary,
                    style = LuupTheme.typography.caption1Regular,
                )
                Text(
                    modifier = bodyTextModifier,
                    text = stringResource(R.string.notification_setting_annotation_2),
                    color = LuupTheme.colorToken.onBackgroundSecondary,
                    style = LuupTheme.typography.caption1Regular,
                )
            }
        }
    }

    // The snackbar block is composed only while an effect is present. If effect returns to null,
    // the block leaves composition and its LaunchedEffect coroutine is cancelled.
    effect?.let {
        // The running coroutine should call the latest dismiss callback without restarting when
        // the caller passes a new lambda instance, and rememberUpdatedState provides that.
        val currentOnSnackbarDismissed by rememberUpdatedState(onSnackbarDismissed)
        // The string is resolved during composition because stringResource is a composable and
        // can't be called inside the coroutine.
        val errorMessage = stringResource(R.string.common_error_message)
        // The effect is keyed on the effect value itself. Recomposing with an equal effect does
        // not show the snackbar again, but a different effect value restarts the coroutine and
        // shows a new one.
        LaunchedEffect(it) {
            // showSnackbar suspends until the snackbar goes away and then returns how it ended.
            val result = scaffoldState.snackbarHostState.showSnackbar(errorMessage)
            // No action label is passed, so the normal result is Dismissed. Only that result
            // clears the effect through the callback.
            if (result == SnackbarResult.Dismissed) {
                currentOnSnackbarDismissed()
            }
        }
    }
}

/**
 * Previews the loaded content in the Japanese locale with every toggle off and no effect.
 */
@Preview(locale = "ja")
@Composable
fun NotificationSettingContentPreview() {
    // isLoaded is required here. Otherwise the preview shows only the top bar.
    LuupTheme(
        content = {
            NotificationSettingContent(
                uiState = NotificationSettingUiState(
                    aboutOperationEmail = false,
                    aboutCampaignEmail = false,
                    aboutRideEmail = false,
                    isLoaded = true
                ),
                effect = null,
                onNavigationIconClick = {},
                onAboutOperationEmailChange = {},
                onAboutCampaignEmailChange = {},
                onSnackbarDismissed = {}
            )
        }
    )
}

/**
 * Draws a divider inset 8dp on each side in the outline colour, which separates rows inside the
 * mail card.
 */
@Composable
private fun NotificationSettingDivider() {
    Divider(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 0.dp),
        color = LuupTheme.colorToken.outlinePrimary
    )
}

/**
 * Draws one settings row: a text column and then a Switch. The description and annotation lines
 * appear only when they are non-null. onCheckedChange and enabledSwitch go straight to the Switch,
 * so the caller decides whether the row can be toggled.
 */
@Composable
fun NotificationSettingItem(
    modifier: Modifier = Modifier,
    itemlabel: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    itemDescription: String? = null,
    itemAnnotation: String? = null,
    enabledSwitch: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the Switch does not use, which pins the
        // Switch to the end of the row. The 24dp end padding keeps long labels away from the
        // Switch.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = itemlabel,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.subheadlineRegular,
            )
            itemDescription?.let {
                Text(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
                    text = itemDescription,
                    color = LuupTheme.colorToken.onBackgroundTertiary,
                    style = LuupTheme.typography.caption1Regular,
                )
            }
            // The annotation uses the accent red colour and has the same 4dp top spacing as the
            // description.
            itemAnnotation?.let {
                Text(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
                    text = itemAnnotation,
                    color = LuupTheme.colorToken.accentRed,
                    style = LuupTheme.typography.caption1Regular,
                )
            }
        }
        // The Switch is vertically centred against the whole text column, because the Row uses
        // CenterVertically.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabledSwitch
        )
    }
}

/**
 * Entry point for the screen. It styles the status bar, composes the content, and calls
 * onFirstCompositionFinished once.
 */
@Composable
fun NotificationSettingPage(
    uiState: NotificationSettingUiState,
    effect: NotificationSettingEffect?,
    onNavigationIconClick: () -> Unit,
    onSnackbarDismissed: () -> Unit,
    onAboutOperationEmailChange: (Boolean) -> Unit,
    onAboutCampaignEmailChange: (Boolean) -> Unit,
    onFirstCompositionFinished: () -> Unit
) {
    val systemUiController = rememberSystemUiController()
    val backgroundColor = LuupTheme.colorToken.backgroundPrimary
    // In a light system theme, dark status bar icons are requested so they stay readable on the
    // light background.
    val useDarkIcons = !isSystemInDarkTheme()
    // SideEffect runs after every successful composition, so the status bar follows the current
    // theme colour and dark-mode setting.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = backgroundColor,
            darkIcons = useDarkIcons
        )
    }
    NotificationSettingContent(
        uiState = uiState,
        effect = effect,
        onNavigationIconClick = onNavigationIconClick,
        onAboutOperationEmailChange = onAboutOperationEmailChange,
        onAboutCampaignEmailChange = onAboutCampaignEmailChange,
        onSnackbarDismissed = onSnackbarDismissed
    )
    // Notifies once, after the first composition has finished
    var shouldExecute by remember { mutableStateOf(true) }
    // shouldExecute is held with remember, not saved state. If this composable leaves composition
    // and comes back, the flag resets and the callback fires again.
    if (shouldExecute) {
        val currentOnCompositionFinished by rememberUpdatedState(onFirstCompositionFinished)
        // The key is the current callback value. If the caller swaps the lambda before the flag is
        // cleared, the effect restarts with the new lambda.
        LaunchedEffect(currentOnCompositionFinished) {
            // Clearing the flag first makes the next recomposition drop this block. The change
            // does not recompose synchronously, so the invoke below still runs in this coroutine.
            shouldExecute = false
            currentOnCompositionFinished.invoke()
        }
    }
}
