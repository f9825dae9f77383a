/*
 * Builds the header of a port page: a title column on the left and a row of round icon buttons on
 * the right. PortHeaderContent is the entry point. It hands the whole uiState to PortTitleContent,
 * which shows optional start and destination markers, the port name and a tappable map link. It
 * also turns each (Port) callback into a no-argument lambda bound to uiState.port before passing
 * it to the buttons. Because the title column takes weight 1, the buttons keep their own width and
 * the title fills whatever space is left.
 */
package sc.luup.luup_android.ui.port.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.ui.port.compose.PortPageUiState
import sc.luup.luup_android.ui.port.compose.isForPortLessDevice

//
// Top Buttons
//
private val TOP_BUTTON_SIZE_DP = 44.dp

/**
 * Heart icon button with 4.dp end padding, built on TopButton.
 */
@Composable
private fun FavoriteButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TopButton(
        iconRes = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_heart,
        onClick = onClick,
        modifier = modifier.padding(end = 4.dp),
    )
}

@Composable
private fun ShareButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 4.dp end padding sits inside the 44.dp box set by TopButton, not outside it.
    TopButton(
        iconRes = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_share,
        onClick = onClick,
        modifier = modifier.padding(end = 4.dp),
    )
}

/**
 * Shared circular icon button. Size is applied before the caller's modifier, so any padding the
 * caller adds lands inside the 44.dp box, and the round background is drawn only in the area that
 * remains.
 */
@Composable
private fun TopButton(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Button
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(TOP_BUTTON_SIZE_DP)
            .then(modifier) // Include external properties
            .background(
                color = LuupTheme.colorToken.backgroundContainerDemiTransparent,
                shape = CircleShape
            )
    ) {
        // The icon is drawn at 24.dp inside the 44.dp button and tinted with the primary
        // foreground colour, so the drawable's own colours are replaced.
        val painter = painterResource(id = iconRes)
        // Image
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LuupTheme.colorToken.onBackgroundPrimary
        )
    }
}

/**
 * Link-style text that opens the map. wrapContentWidth keeps the clickable area to the width of
 * the text instead of the whole column.
 */
@Composable
private fun OpenMapAppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Text
    Text(
        text = stringResource(R.string.port_open_google_map),
        modifier = modifier
            .wrapContentWidth()
            .clickable(onClick = onClick),
        color = LuupTheme.colorToken.themeTheme,
        style = LuupTheme.typography.footnoteRegular,
    )
}

@Composable
private fun DestinationPortIcon(
    modifier: Modifier = Modifier,
) {
    // Marker shown when this port is the ride's destination.
    Image(
        painter = painterResource(R.drawable.ic_destination_port_small),
        contentDescription = "end port icon",
        modifier = modifier.size(24.dp),
    )
}

@Composable
private fun StartPortIcon(modifier: Modifier = Modifier) {
    // Marker shown when this port is the ride's start.
    Image(
        painter = painterResource(R.drawable.ic_start_port_small),
        contentDescription = "start port icon",
        modifier = modifier.size(24.dp),
    )
}

/**
 * Buttons on the right of the header. The Row spaces its children 14.dp apart, but with a single
 * child the spacing has no effect.
 */
@Composable
private fun TopButtonsContent(
    isForPortLessDevice: Boolean,
    onFavoriteButtonClick: () -> Unit,
    onShareButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Layout
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Buttons
        if (!isForPortLessDevice) {
            // Shown only when uiState.isForPortLessDevice is false. Otherwise the row is empty and
            // the title gets the full width.
            ShareButton(onClick = onShareButtonClick)
        }
    }
}

//
// Port title content
//
@Composable
private fun PortName(
    name: String,
    modifier: Modifier = Modifier
) {
    // Port name in the bold title style.
    Text(
        text = name,
        modifier = modifier,
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = LuupTheme.typography.title3Bold
    )
}

/**
 * Left side of the header: the marker icons and name in one row, with the map link 4.dp below it.
 */
@Composable
private fun PortTitleContent(
    uiState: PortPageUiState,
    onClickOpenMap: (Port) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Port title content
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Each marker is checked on its own. If the start and destination IDs both equal this
            // port's ID, for example 12 and 12, both icons appear before the name, in
            // start-then-destination order.
            if (uiState.startPortId == uiState.port.portId) {
                StartPortIcon()
            }
            if (uiState.destinationPortId == uiState.port.portId) {
                DestinationPortIcon()
            }
            // A null port name shows as empty text rather than being skipped, so the row layout
            // stays the same.
            PortName(name = uiState.port.name ?: "")
        }
        // The lambda reads uiState.port, so the callback receives the port from the state of the
        // current composition.
        OpenMapAppButton(onClick = { onClickOpenMap(uiState.port) })
    }
}

//
// Port header content
//
@Composable
fun PortHeaderContent(
    uiState: PortPageUiState,
    onClickOpenMap: (Port) -> Unit,
    onFavoriteButtonClick: (Port) -> Unit,
    onShareButtonClick: (Port) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Layout
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Port title content
        PortTitleContent(
            uiState = uiState,
            onClickOpenMap = onClickOpenMap,
            modifier = Modifier.weight(1F),
        )

        // ----------------------------------
        // Buttons
        // ---------------------------------
        TopButtonsContent(
            isForPortLessDevice = uiState.isForPortLessDevice,
            onFavoriteButtonClick = { onFavoriteButtonClick(uiState.port) },
            onShareButtonClick = { onShareButtonClick(uiState.port) },
        )
    }
}
