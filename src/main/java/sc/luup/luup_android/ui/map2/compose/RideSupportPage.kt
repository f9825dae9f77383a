/*
 * Builds the ride-support menu: a grip, a title, a row of three equal-width tiles, and a card
 * holding three list rows. Every tap becomes one specific RideSupportBottomSheetItem passed to the
 * single actions.onItemClick callback, so these composables hold no state and decide nothing about
 * what follows. The tiles send ModalBottomSheet values and the list rows send Navigation values,
 * and the caller's actions implementation handles each one. Sizes come from dp literals and the
 * two height constants at the end of the file.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupCard
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.BottomSheetTopGrip

@Composable
internal fun RideSupportPage(
    modifier: Modifier = Modifier,
    actions: RideSupportBottomSheetActions
) {
    // Only the top corners are rounded at 24dp, so the card reads as a sheet rising from the
    // bottom edge.
    LuupCard(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    ) {
        RideSupportMenuContent(
            modifier = modifier,
            actions = actions
        )
    }
}

/**
 * Stacks the content top to bottom. It maps each of the six taps to its own item, so adding an
 * entry means wiring a new lambda here as well as in the child composable.
 */
@Composable
internal fun RideSupportMenuContent(
    modifier: Modifier,
    actions: RideSupportBottomSheetActions
) {
    // The column paints its own background, so this content looks the same whether or not it sits
    // inside the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LuupTheme.colorToken.backgroundContainerPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetTopGrip()

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = R.string.ride_support_title),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.headline
        )

        Spacer(modifier = Modifier.size(16.dp))

        // All three tiles report ModalBottomSheet items, one per tile, in the order unlock, lock,
        // ride.
        SupportItems(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onCanNotUnlockClick = {
                actions.onItemClick(RideSupportBottomSheetItem.ModalBottomSheet.CanNotUnlock)
            },
            onCanNotLockClick = {
                actions.onItemClick(RideSupportBottomSheetItem.ModalBottomSheet.CanNotLock)
            },
            onCanNotRideClick = {
                actions.onItemClick(RideSupportBottomSheetItem.ModalBottomSheet.CanNotRide)
            }
        )

        Spacer(modifier = Modifier.size(18.dp))

        // All three list rows report Navigation items, in the same top-to-bottom order they appear
        // on screen.
        ExternalLinkItems(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onCheckTrafficRulesClick = {
                actions.onItemClick(RideSupportBottomSheetItem.Navigation.CheckTrafficRule)
            },
            onSupportChatClick = {
                actions.onItemClick(RideSupportBottomSheetItem.Navigation.SupportChat)
            },
            onHelpPageClick = {
                actions.onItemClick(RideSupportBottomSheetItem.Navigation.HelpPage)
            }
        )

        // The 38dp spacer leaves empty room below the last list row, at the bottom of the sheet.
        Spacer(modifier = Modifier.size(38.dp))
    }
}

@Composable
private fun SupportItems(
    modifier: Modifier,
    onCanNotUnlockClick: () -> Unit,
    onCanNotLockClick: () -> Unit,
    onCanNotRideClick: () -> Unit
) {
    // Each tile has weight 1f and the two 4dp spacers are fixed, so the width left over is split
    // evenly. For example, a 360dp screen minus 32dp of padding leaves 328dp, minus 8dp of spacers
    // leaves 320dp, which gives each tile about 106.7dp.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Modifier.weight is a RowScope extension, so the weight has to be built here and passed
        // in rather than set inside SupportItem.
        SupportItem(
            modifier = Modifier.weight(1f),
            drawableId = R.drawable.ic_can_not_unlock,
            stringId = R.string.ride_support_can_not_unlock,
            onClick = onCanNotUnlockClick
        )

        Spacer(modifier = Modifier.width(4.dp))

        SupportItem(
            modifier = Modifier.weight(1f),
            drawableId = R.drawable.ic_can_not_lock,
            stringId = R.string.ride_support_can_not_lock,
            onClick = onCanNotLockClick
        )

        Spacer(modifier = Modifier.width(4.dp))

        SupportItem(
            modifier = Modifier.weight(1f),
            drawableId = R.drawable.ic_can_not_ride,
            stringId = R.string.ride_support_can_not_ride,
            onClick = onCanNotRideClick
        )
    }
}

/**
 * Only the 64dp box is clickable; the label underneath it does not respond to taps. Labels that
 * wrap onto extra lines make the column taller, and the parent's Top alignment keeps all three
 * boxes level.
 */
@Composable
private fun SupportItem(
    modifier: Modifier,
    @DrawableRes drawableId: Int,
    @StringRes stringId: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(SUPPORT_ITEM_HEIGHT.dp)
                .background(
                    color = LuupTheme.colorToken.backgroundContainerDemiTransparent,
                    shape = RoundedCornerShape(16.dp)
                )
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.None draws the icon at its intrinsic size, centred in the box. The tint
            // replaces the drawable's own colours with the theme's foreground colour.
            Image(
                modifier = Modifier
                    .align(Alignment.Center),
                painter = painterResource(id = drawableId),
                contentDescription = null,
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundPrimary)
            )
        }

        // The label fills the tile width and is centred, 8dp below the box.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(id = stringId),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.subheadlineBold,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun ExternalLinkItems(
    modifier: Modifier,
    onCheckTrafficRulesClick: () -> Unit,
    onSupportChatClick: () -> Unit,
    onHelpPageClick: () -> Unit,
) {
    // Zero elevation removes the card shadow. It shares the tiles' demi-transparent background so
    // both groups match.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        backgroundColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The rows are stacked without dividers; each is EXTERNAL_ITEM_HEIGHT tall, so the
            // three rows give about 150dp of content.
            ExternalLinkItem(
                modifier = Modifier,
                drawableId = R.drawable.ic_check_traffic_rules,
                stringId = R.string.ride_support_check_traffic_rules,
                onClick = onCheckTrafficRulesClick
            )

            ExternalLinkItem(
                modifier = Modifier,
                drawableId = R.drawable.ic_support_chat,
                stringId = R.string.ride_support_support_chat,
                onClick = onSupportChatClick
            )

            ExternalLinkItem(
                modifier = Modifier,
                drawableId = R.drawable.ic_help_page,
                stringId = R.string.ride_support_help_page,
                onClick = onHelpPageClick
            )
        }
    }
}

@Composable
private fun ExternalLinkItem(
    modifier: Modifier,
    @DrawableRes drawableId: Int,
    @StringRes stringId: Int,
    onClick: () -> Unit
) {
    // The row height is fixed, and the clickable covers the whole row, including the icon and the
    // chevron. The weighted text takes all width the icon and chevron leave, which pushes the
    // chevron to the end edge.
    Row(
        modifier = modifier
            .height(EXTERNAL_ITEM_HEIGHT.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 16dp start padding lines the icon up with the 16dp side padding used elsewhere in
        // the sheet.
        Image(
            modifier = Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(id = drawableId),
            contentDescription = null,
            contentScale = ContentScale.None,
            colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundPrimary)
        )

        // Weight 1f lets long labels wrap or shrink within the space between the icon and the
        // chevron, without pushing the chevron out of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically),
            text = stringResource(id = stringId),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.footnoteBold
        )

        // The chevron comes from the design-system module's R class, not the app's. It is 18dp
        // tall and uses the tertiary colour, so it is dimmer than the label.
        Icon(
            modifier = Modifier
                .padding(end = 16.dp)
                .height(18.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_chevron_right),
            contentDescription = null,
            tint = LuupTheme.colorToken.onBackgroundTertiary
        )
    }
}

/**
 * Renders the content with the Japanese locale and without the outer card. The empty lambda builds
 * an actions object whose taps do nothing.
 */
@Preview(locale = "ja")
@Composable
fun RideSupportMenuContentPreview() {
    LuupTheme {
        RideSupportMenuContent(
            modifier = Modifier,
            actions = RideSupportBottomSheetActions {

            }
        )
    }
}

/**
 * Heights are stored as plain Ints and converted with .dp where they are used: 64dp for the tile
 * boxes and 50dp for each list row.
 */
private const val SUPPORT_ITEM_HEIGHT = 64
private const val EXTERNAL_ITEM_HEIGHT = 50
