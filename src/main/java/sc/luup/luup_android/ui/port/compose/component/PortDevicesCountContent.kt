/*
 * Builds the port page's bottom row: optional remaining-device count buttons for kickboards and
 * cycles, followed by the set-as-destination button with its returnable-count badge and an
 * optional status line. Every visual choice comes from PortPageUiState on each recomposition, and
 * no local state is kept. Each count button is a card holding a tappable device icon, with a count
 * badge overlaid past its top-right corner. The badge colour depends on the count and on the
 * port's non-regular stop category. Taps report the port, and for count buttons the count read at
 * composition, back through the caller's callbacks.
 */
package sc.luup.luup_android.ui.port.compose.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupCard
import sc.luup.luup_android.core.designsystem.compose.component.LuupCardDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonStatus
import sc.luup.luup_android.ui.port.compose.PortPageUiState
import sc.luup.luup_android.ui.port.compose.cycleCount
import sc.luup.luup_android.ui.port.compose.kickboardCount
import sc.luup.luup_android.ui.port.compose.isForPortLessDevice
import sc.luup.luup_android.ui.port.compose.isGoneCycleRemainingView
import sc.luup.luup_android.ui.port.compose.isGoneKickboardRemainingView
import sc.luup.luup_android.ui.port.compose.isVisibleDeviceRemainingContent

@Composable
internal fun PortDevicesCountContent(
    uiState: PortPageUiState,
    onClickSetAsDestinationPort: (Port) -> Unit,
    onKickboardBadgeIconClick: (port: Port, deviceCount: Int) -> Unit,
    onCycleBadgeIconClick: (port: Port, deviceCount: Int) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // When this flag is false, neither count button nor any of its spacers is emitted, so the
        // destination content starts at the row's left edge.
        if (uiState.isVisibleDeviceRemainingContent) {
            PortDeviceCountButtons(
                uiState = uiState,
                onKickboardBadgeIconClick = onKickboardBadgeIconClick,
                onCycleBadgeIconClick = onCycleBadgeIconClick,
            )
        }
        PortSetAsDestinationPortContent(
            state = uiState,
            onClickSetAsDestinationPort = onClickSetAsDestinationPort,
        )
    }
}

@Composable
private fun PortDeviceCountButtons(
    uiState: PortPageUiState,
    onKickboardBadgeIconClick: (port: Port, deviceCount: Int) -> Unit,
    onCycleBadgeIconClick: (port: Port, deviceCount: Int) -> Unit,
) {
    // Read once and shared by both badges, so kickboard and cycle colours are judged against the
    // same category value. A null value is allowed and makes both badges non-orange.
    val deviceCategory = uiState.port.checkNonRegularStopDevice()
    if (!uiState.isGoneKickboardRemainingView) {
        val kickboardCount = uiState.kickboardCount
        // The onClick lambda captures this composition's kickboardCount. The callback therefore
        // receives the number shown on the badge, not a value read later.
        PortDeviceCountButton(
            deviceCount = kickboardCount,
            imageRes = R.drawable.ic_scooter,
            badgeBgColor = getDeviceRemainingBadgeColor(
                isCycle = false,
                deviceCategory = deviceCategory,
                deviceCount = kickboardCount,
            ),
            onClick = { onKickboardBadgeIconClick(uiState.port, kickboardCount) },
        )
        // Separates the kickboard button from whatever follows, whether that is the cycle button
        // or the trailing gap.
        Spacer(modifier = Modifier.width(10.dp))
    }
    if (!uiState.isGoneCycleRemainingView) {
        val cycleCount = uiState.cycleCount
        PortDeviceCountButton(
            deviceCount = cycleCount,
            imageRes = R.drawable.ic_chari,
            badgeBgColor = getDeviceRemainingBadgeColor(
                isCycle = true,
                deviceCategory = deviceCategory,
                deviceCount = cycleCount,
            ),
            onClick = { onCycleBadgeIconClick(uiState.port, cycleCount) },
        )
        // This spacer and the else branch below give the same total gap before the destination
        // button. With the cycle button shown, the gap is 14dp. With only the kickboard button, it
        // is 10dp plus 4dp, which is also 14dp. With neither button, no gap is added.
        Spacer(modifier = Modifier.width(14.dp))
    }
    else if (!uiState.isGoneKickboardRemainingView) {
        Spacer(modifier = Modifier.width(4.dp))
    }
}

@Composable
private fun PortDeviceCountButton(
    deviceCount: Int,
    @DrawableRes imageRes: Int,
    badgeBgColor: Color,
    onClick: () -> Unit = {},
) {
    // TopStart anchors the card, and the badge realigns itself to TopEnd through its BoxScope
    // receiver.
    Box(contentAlignment = Alignment.TopStart) {
        LuupCard(
            shape = RoundedCornerShape(8.dp),
            colors = LuupCardDefaults.cardColors(
                containerColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
            ),
        ) {
            RemainingDeviceImage(imageRes = imageRes, onClick = onClick)
        }
        // Declared after the card, so it is drawn on top of the card's corner rather than
        // underneath it.
        RemainingDeviceCountBadge(deviceCount = deviceCount, badgeBgColor = badgeBgColor)
    }
}

@Composable
private fun PortSetAsDestinationPortContent(
    state: PortPageUiState,
    onClickSetAsDestinationPort: (Port) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // One disabled check drives both the 0.3 alpha and enabled=false, so a dimmed button never
        // responds to taps. The padding of 3dp vertical followed by a -3dp y offset shifts the
        // drawn button up without changing the space reserved for it.
        LuupButton(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (state.destinationButtonUiState.isDisabled()) 0.3f else 1f)
                .padding(vertical = 3.dp)
                .offset(y = (-3).dp)
                .testTag("submit_button"),
            enabled = state.destinationButtonUiState.isDisabled().not(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimaryPortPage(),
            onClick = { onClickSetAsDestinationPort(state.port) },
            content = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    ReturnHereText()
                    Spacer(modifier = Modifier.width(4.dp))
                    // The returnable count is formatted through a string resource, so the number's
                    // surrounding text and layout come from the resources, not from code.
                    ReturnableDeviceCountBadge(
                        countText = stringResource(
                            R.string.port_returnable_device_count,
                            state.port.returnableDeviceCount,
                        ),
                    )
                }
            },
        )
        // This 1dp gap is emitted whether or not the status text appears below it.
        Spacer(modifier = Modifier.height(1.dp))
        // The status line appears only for the Issues status, and only when the state is not for a
        // port-less device. Every other status leaves just the button and the 1dp spacer.
        if (
            state.destinationButtonUiState.status is PortDestinationButtonStatus.Issues &&
            state.isForPortLessDevice.not()
        ) {
            // Both values are read from the Issues status. The text resource and colour therefore
            // vary with the particular issue.
            DestinationStatusText(
                statusTextRes = state.destinationButtonUiState.status.statusTextRes,
                statusColor = state.destinationButtonUiState.status.getStatusTextColor(),
            )
        }
    }
}

@Composable
private fun ReturnHereText(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.port_set_destination_label),
        color = LuupTheme.colorToken.onBackgroundReverse,
        style = LuupTheme.typography.footnoteBold,
    )
}

@Composable
private fun ReturnableDeviceCountBadge(countText: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                color = LuupTheme.colorToken.accentPink,
                shape = RoundedCornerShape(28.dp),
            )
            .padding(horizontal = 8.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = countText,
            color = LuupTheme.colorToken.accentWhite,
            style = LuupTheme.typography.caption2Bold,
        )
    }
}

@Composable
private fun BoxScope.RemainingDeviceCountBadge(
    deviceCount: Int,
    badgeBgColor: Color,
    modifier: Modifier = Modifier,
) {
    // Minimum size 32x20dp keeps a single-digit count pill-shaped. The 8dp right and -9dp vertical
    // offset pushes the badge partly outside the card's top-right corner.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 32.dp, minHeight = 20.dp)
            .align(Alignment.TopEnd)
            .offset(x = 8.dp, y = (-9).dp)
            .background(
                color = badgeBgColor,
                shape = RoundedCornerShape(28.dp),
            )
            .padding(3.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.port_device_count, deviceCount),
            color = when (deviceCount <= 0) {
                true -> LuupTheme.colorToken.onBackgroundSecondary
                false -> LuupTheme.colorToken.accentWhite
            },
            style = LuupTheme.typography.caption2Bold,
        )
    }
}

@Composable
private fun RemainingDeviceImage(
    @DrawableRes imageRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable modifier comes before the padding, so the whole minimum 44x44dp area is
    // tappable, including the 8dp inset around the icon. The tint recolours the drawable to the
    // theme's primary colour.
    Image(
        modifier = modifier
            .clickable(onClick = onClick)
            .defaultMinSize(minWidth = 44.dp, minHeight = 44.dp)
            .padding(8.dp),
        painter = painterResource(imageRes),
        contentDescription = "Icon / Device",
        colorFilter = ColorFilter.tint(
            color = LuupTheme.colorToken.onBackgroundPrimary,
        ),
    )
}

@Composable
private fun getDeviceRemainingBadgeColor(
    isCycle: Boolean,
    deviceCategory: Device.DeviceType.DeviceCategory?,
    deviceCount: Int,
): Color {
    // The cases are checked in order, so an empty count wins over the category. A count of 0 with
    // category KICKBOARD gives the demi grey. A count of 3 on the kickboard badge with KICKBOARD
    // gives orange. A count of 3 on the cycle badge with that same category gives blue.
    return when {
        deviceCount <= 0 -> LuupTheme.colorToken.backgroundContainerDemiOnSecondary
        isNonRegular(isCycle, deviceCategory) -> LuupTheme.colorToken.accentOrange
        else -> LuupTheme.colorToken.accentBlue
    }
}

@Composable
private fun DestinationStatusText(
    @StringRes statusTextRes: Int,
    statusColor: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(statusTextRes),
        color = statusColor,
        style = LuupTheme.typography.caption1Bold,
    )
}

/**
 * バッジの種別（自転車かキックボードか）が通常ではないデバイスの種別と一致するかを判定する
 */
private fun isNonRegular(isCycle: Boolean, deviceCategory: Device.DeviceType.DeviceCategory?): Boolean {
    // KICKBOARD matches only the kickboard badge and CYCLE only the cycle badge. Null and any
    // other category never mark a badge non-regular.
    return when (deviceCategory) {
        null -> false
        Device.DeviceType.DeviceCategory.KICKBOARD -> !isCycle
        Device.DeviceType.DeviceCategory.CYCLE -> isCycle
        else -> false
    }
}
