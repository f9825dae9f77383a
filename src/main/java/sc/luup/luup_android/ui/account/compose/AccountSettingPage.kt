/*
 * Builds the account settings screen as stateless Compose UI: every value comes from
 * AccountSettingUiState and every action is passed up through a callback. AccountSettingPage wraps
 * a Scaffold with the top bar. It stacks a scrollable AccountSettingPageMainContent above a fixed
 * logout button and a withdrawal link. AccountSettingPageMainContent assembles its cards from
 * AccountSettingMenuItem rows separated by AccountSettingDivider, and adds MachiPassItem when
 * allowed. A progress indicator and a dialog are drawn after the Scaffold, so they appear on top
 * of it when their state asks for them.
 */
package sc.luup.luup_android.ui.account.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.ui.account.AccountSettingViewModel
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.common.compose.topbar.LuupTopBarLayout

/**
 * アカウント設定画面
 */

// ======================================
//         Components
// ======================================

@Composable
fun AccountSettingMenuItem(title: String, text: String? = null, onClick: () -> Unit, editable: Boolean) {
    // One 48dp settings row. When editable, taps show a ripple and call onClick. Otherwise the row
    // is still clickable but has no indication and an empty handler, so taps are consumed with no
    // feedback and onClick is never called.
    Row(
        Modifier
            .then(
                if (editable) Modifier.clickable { onClick() } else Modifier.clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null
                ) { }
            )
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Title sits at the start of the row; SpaceBetween pushes the value group to the end.
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = title,
            style = LuupTheme.typography.calloutRegular,
            color = LuupTheme.colorToken.onBackgroundPrimary,
        )
        // Groups the optional value text and the chevron so that both stay right-aligned together.
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // A null text shows no value at all, which leaves only the chevron, as in the
            // notification row.
            if (text != null) {
                // weight(1f) lets the value take the width left after the chevron, so a long value
                // is cut to one line with an ellipsis instead of pushing the chevron off.
                // Read-only values use the disabled colour.
                Text(
                    modifier = Modifier.weight(1f),
                    text = text,
                    style = LuupTheme.typography.calloutRegular,
                    color = if (editable) LuupTheme.colorToken.onBackgroundPrimary else LuupTheme.colorToken.onBackgroundDisabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.End,
                )
            }
            // The chevron appears only on editable rows, marking them as leading somewhere.
            if (editable) {
                Image(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 2.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_chevron_right),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        LuupTheme.colorToken.onBackgroundTertiary
                    ),
                )
            }
        }
    }
}

/**
 * Previews an editable row with no value, so only the title and the chevron are shown.
 */
@Preview(locale = "ja")
@Composable
private fun AccountSettingMenuItemPreview() {
    LuupTheme {
        AccountSettingMenuItem(
            title = "クイックアクセスメニュー",
            text = null,
            onClick = {},
            editable = true
        )
    }
}

/**
 * Thin 0.5dp line placed between rows inside a settings card.
 */
@Composable
fun AccountSettingDivider() {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .padding(horizontal = 8.dp),
        color = LuupTheme.colorToken.outlinePrimary
    )
}

// ======================================
//         Page Composable
// ======================================

@Composable
fun AccountSettingPage(
    uiState: AccountSettingUiState,
    onTopBarIconClick: () -> Unit,
    onEditClick: (user: User) -> Unit,
    onNotificationClick: () -> Unit,
    onMachiPassClick: () -> Unit,
    onLogOutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    timeToString: (time: Long) -> String,
    dialogUiState: () -> LuupDialogUiState?,
    dialogActionHandler: AccountSettingViewModel.DialogActionHandler?,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // The top bar sends both its navigation icon and its action icon to the same onTopBarIconClick
    // callback.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LuupTopBarLayout(
                launchedFrom = uiState.launchedFrom,
                titleResId = R.string.profile_title,
                onNavigationIconClick = onTopBarIconClick,
                onActionIconClick = onTopBarIconClick
            )
        },
        backgroundColor = LuupTheme.colorToken.backgroundSecondary
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f, fill = false) caps the content at the height left over by the logout
            // button and the withdrawal link, without stretching it. Short content ends directly
            // above the button. Long content scrolls inside this Box while the button and link
            // stay on screen.
            Box(modifier = Modifier.weight(1f, fill = false)) {
                AccountSettingPageMainContent(
                    uiState,
                    onEditClick,
                    onNotificationClick,
                    onMachiPassClick,
                    timeToString
                )
            }
            // Logout uses the large secondary style and is placed outside the scrolling area.
            LuupButton(
                onClick = onLogOutClick,
                modifier = Modifier.fillMaxWidth(),
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsSecondary()
            ) {
                // The label colour is set here rather than taken from the button colours.
                Text(
                    text = stringResource(id = sc.luup.luup_android.R.string.profile_logout_button),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.headline
                )
            }
            // Withdrawal link: a tap calls onDeleteAccountClick with no ripple, centred beneath
            // the logout button.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = onDeleteAccountClick
                    ),
                text = stringResource(id = R.string.profile_withdrawal),
                style = LuupTheme.typography.calloutBold,
                color = LuupTheme.colorToken.onBackgroundSecondary,
            )
        }
    }
    // Drawn after the Scaffold, so while the progress state is IN_PROCESS the indicator covers the
    // screen.
    if (uiState.progressState == AccountSettingUiState.ProgressState.IN_PROCESS)
        LuupIndicator()
    // The dialog state lambda is called on each recomposition. A dialog is drawn only when it
    // returns a state and a handler is also present. Each of the handler's four methods is passed
    // as a method reference to the matching dialog button or dismiss event.
    dialogUiState()?.let { dialogState ->
        dialogActionHandler?.let { handler ->
            LuupDialogLayout(
                dialogState,
                handler::onPrimaryButtonClick,
                handler::onSecondaryButtonClick,
                handler::onGeneralButtonClick,
                handler::onDismissRequest
            )
        }
    }
}

/**
 * Scrollable body with a profile card, an "other" card, and an external connection card that
 * appears only when uiState.displayMachiPass is set. Each card is preceded by a caption label.
 */
@Composable
fun AccountSettingPageMainContent(
    uiState: AccountSettingUiState,
    onEditClick: (user: User) -> Unit,
    onNotificationClick: () -> Unit,
    onMachiPassClick: () -> Unit,
    timeToString: (time: Long) -> String,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Labels are aligned to the start, overriding the column's centred alignment.
        Text(
            modifier = Modifier.align(Alignment.Start),
            text = stringResource(id = R.string.profile_profile_label),
            style = LuupTheme.typography.caption1Regular,
            color = LuupTheme.colorToken.onBackgroundSecondary,
        )
        // The bottom padding of 32dp separates this card from the next label.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 8.dp, bottom = 32.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
            elevation = 0.dp
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Name, birthday and email all call onEditClick with the whole current user. While
                // uiState.user is null these rows show no value, and taps do nothing.
                AccountSettingMenuItem(
                    title = stringResource(id = R.string.profile_name),
                    text = uiState.user?.name,
                    onClick = {
                        uiState.user?.let { onEditClick(it) }
                    },
                    editable = true
                )
                AccountSettingDivider()
                // The birth date is turned into a Date and its epoch milliseconds are formatted by
                // the caller's timeToString. In the preview that formatter always returns
                // 2019年11月07日. A missing date leaves the row without a value.
                val birthday = uiState.user?.dateOfBirth?.toDate()
                AccountSettingMenuItem(
                    title = stringResource(id = R.string.profile_birthday),
                    text = birthday?.let { timeToString(it.time) },
                    onClick = {
                        uiState.user?.let { onEditClick(it) }
                    },
                    editable = true
                )
                AccountSettingDivider()
                AccountSettingMenuItem(
                    title = stringResource(id = R.string.profile_email),
                    text = uiState.user?.email,
                    onClick = {
                        uiState.user?.let { onEditClick(it) }
                    },
                    editable = true
                )
                AccountSettingDivider()
                // The phone number is read-only: its value is shown in the disabled colour, it has
                // no chevron, and taps are swallowed.
                AccountSettingMenuItem(
                    title = stringResource(id = R.string.profile_phone_number),
                    text = uiState.user?.phoneNumber,
                    onClick = {},
                    editable = false
                )
            }
        }
        Text(
            modifier = Modifier.align(Alignment.Start),
            text = stringResource(id = R.string.profile_other),
            style = LuupTheme.typography.caption1Regular,
            color = LuupTheme.colorToken.onBackgroundSecondary,
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 8.dp, bottom = 32.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
            elevation = 0.dp
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Notification settings has no value text and goes straight to
                // onNotificationClick.
                AccountSettingMenuItem(
                    title = stringResource(id = R.string.profile_notification_setting),
                    text = null,
                    onClick = onNotificationClick,
                    editable = true
                )
            }
        }
        // Shown only when displayMachiPass is true. This card has top padding only, because it is
        // the last item in the column.
        if (uiState.displayMachiPass) {
            Text(
                modifier = Modifier.align(Alignment.Start),
                text = stringResource(id = R.string.profile_external_connection_label),
                style = LuupTheme.typography.caption1Regular,
                color = LuupTheme.colorToken.onBackgroundSecondary,
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 8.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = 0.dp
            ) {
                // The card has no background colour of its own; MachiPassItem paints the container
                // colour itself.
                MachiPassItem(
                    onMachiPassClick
                )
            }
        }
    }
}

/**
 * Renders the full page with a default MutableAccountSettingUiState, no-op callbacks, a fixed date
 * string and no dialog.
 */
@Composable
@Preview(locale = "ja")
fun AccountSettingPreview() {
    LuupTheme {
        AccountSettingPage(
            uiState = MutableAccountSettingUiState(),
            onTopBarIconClick = { },
            onEditClick = { },
            onNotificationClick = { },
            onMachiPassClick = { },
            onLogOutClick = { },
            onDeleteAccountClick = { },
            timeToString = { "2019年11月07日" },
            dialogUiState = { null },
            dialogActionHandler = null
        )
    }
}

/**
 * External connection tile. Inside a Box, a row with a 60dp image and a title is drawn, and a
 * pill-shaped open button is then drawn over the right end of that same row.
 */
@Composable
fun MachiPassItem(
    onOpenClick: () -> Unit,
) {
    // The Box paints the container colour, so the tile matches the other cards.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentHeight()
            .background(LuupTheme.colorToken.backgroundContainerPrimary),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The padding of 16dp on every side makes the image area 92dp square. That square sets
            // the height of the row.
            Image(
                painter = painterResource(id = R.drawable.machi_pass),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .height(60.dp)
                    .width(60.dp)
            )

            // The title has end padding only and sits directly after the image.
            Text(
                text = stringResource(id = R.string.profile_machipass_tile),
                modifier = Modifier.padding(end = 16.dp),
                style = LuupTheme.typography.subheadlineBold,
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        }

        // The button is aligned to CenterEnd of the Box, so it overlays the row instead of
        // following the title in the layout. Every colour slot, content colours included, is set
        // to backgroundSecondary, whether the button is enabled or disabled.
        Button(
            modifier = Modifier
                .defaultMinSize(minWidth = 46.dp, minHeight = 26.dp)
                .padding(end = 10.dp)
                .align(Alignment.CenterEnd),
            onClick = onOpenClick,
            elevation = null,
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                disabledBackgroundColor = LuupTheme.colorToken.backgroundSecondary,
                backgroundColor = LuupTheme.colorToken.backgroundSecondary,
                contentColor = LuupTheme.colorToken.backgroundSecondary,
                disabledContentColor = LuupTheme.colorToken.backgroundSecondary
            )
        ) {
            // The text colour is set explicitly. This keeps the label visible even though the
            // button's content colour matches its background.
            Text(
                text = stringResource(id = R.string.profile_machipass_open),
                style = LuupTheme.typography.footnoteRegular,
                color = LuupTheme.colorToken.onBackgroundSecondary,
            )
        }
    }
}
