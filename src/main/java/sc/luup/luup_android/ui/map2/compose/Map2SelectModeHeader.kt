/*
 * Shows a black top app bar only while the map is in select mode, filling its title with an icon
 * and a text label picked by MapState's select-mode helpers. The close button hands the tap to the
 * caller's callback. The header keeps no state of its own, so each recomposition reflects the
 * current MapState. The four previews render the header for four select-mode MapState values, in
 * the Japanese locale.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.map2.MapState

/**
 * Renders nothing at all unless the given MapState reports select mode, so callers can place it
 * unconditionally above the map.
 */
@Composable
internal fun Map2SelectModeHeader(
    mapState: MapState,
    onSelectModeCloseButtonClick: () -> Unit,
) {
    // When this is false no bar is emitted, so it takes no layout space and the close callback
    // can't fire.
    if (mapState.isInSelectMode) {
        LuupCenterAlignedTopAppBar(
            title = {
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The icon is decorative, so it has no content description. Width and height
                    // come as separate numbers from MapState and become dp here, which lets each
                    // mode give its icon its own aspect ratio.
                    Image(
                        painter = painterResource(id = mapState.selectModeTitleIconRes()),
                        contentDescription = null,
                        modifier = Modifier
                            .width(width = mapState.selectModeTitleIconWidthSize().dp)
                            .height(height = mapState.selectModeTitleIconHeightSize().dp),
                    )
                    // The 8dp start padding keeps the label apart from the icon inside the wrapped
                    // row.
                    Text(
                        text = stringResource(id = mapState.selectModeTitleStringRes()),
                        modifier = Modifier
                            .padding(start = 8.dp),
                        color = LuupTheme.colorToken.accentWhite,
                        style = LuupTheme.typography.calloutBold,
                    )
                }
            },
            navigationIcon = {
                IconButton(onClick = onSelectModeCloseButtonClick) {
                    // The close icon has no content description, so screen readers get no label
                    // for this button.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        tint = LuupTheme.colorToken.accentWhite,
                    )
                }
            },
            colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = LuupTheme.colorToken.accentBlack,
            ),
        )
    }
}

/**
 * The previews use the ja locale, so stringResource resolves against Japanese resources where they
 * exist.
 */
@Preview(locale = "ja")
@Composable
private fun Map2SelectModeContentBeforeRideSelectStartDevicePreview() {
    // The theme wrapper is needed because the header reads LuupTheme color tokens and typography.
    LuupTheme {
        Map2SelectModeHeader(
            mapState = MapState.BeforeRideSelectStartDevice,
            onSelectModeCloseButtonClick = {},
        )
    }
}

/**
 * Previews the header for the state where a destination is being chosen before the ride.
 */
@Preview(locale = "ja")
@Composable
private fun Map2SelectModeContentBeforeRideSelectDestinationPreview() {
    LuupTheme {
        Map2SelectModeHeader(
            mapState = MapState.BeforeRideSelectDestination,
            onSelectModeCloseButtonClick = {},
        )
    }
}

/**
 * Previews the header for changing the return port during a ride.
 */
@Preview(locale = "ja")
@Composable
private fun Map2SelectModeContentRidingChangeReturnPortPreview() {
    LuupTheme {
        Map2SelectModeHeader(
            mapState = MapState.RidingChangeReturnPort,
            onSelectModeCloseButtonClick = {},
        )
    }
}

/**
 * Previews the header for choosing the current port when the ride ends.
 */
@Preview(locale = "ja")
@Composable
private fun Map2SelectModeContentRideEndSelectCurrentPortPreview() {
    LuupTheme {
        Map2SelectModeHeader(
            mapState = MapState.RideEndSelectCurrentPort,
            onSelectModeCloseButtonClick = {},
        )
    }
}
