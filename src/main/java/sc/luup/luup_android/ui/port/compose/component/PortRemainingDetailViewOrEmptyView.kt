/*
 * Renders the devices at a port as a column of rows separated by dividers, or a centred empty
 * message when the UI state yields no devices. Each row is built from the shared PortPageUiState
 * and one Device: it is faded when unavailable and shows a vehicle icon, a battery image, a QR
 * icon with the serial number, and a trailing status text or ride button. Under a row, an orange
 * coupon card with a triangular pointer may appear, with its icon and message chosen by the port
 * type. Nothing here holds state; clicks only go out through onClickRide and onClickCouponLink.
 */
package sc.luup.luup_android.ui.port.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.component.LuupCard
import sc.luup.luup_android.core.designsystem.compose.component.LuupCardDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.extension.imageResId
import sc.luup.luup_android.extension.getVehicleResource
import sc.luup.luup_android.ui.port.compose.PortPageUiState
import sc.luup.luup_android.ui.port.compose.getAllDevices
import sc.luup.luup_android.ui.port.compose.isForPortLessDevice
import sc.luup.luup_android.ui.port.compose.isMyReserving
import sc.luup.luup_android.ui.port.compose.isNonRegularDevice
import sc.luup.luup_android.ui.port.compose.isUserButtonEnableState

/**
 * Entry point for the list. It passes the whole uiState down to each row, because the status text,
 * the ride button and the coupon card all read from it.
 */
@Composable
fun PortRemainingDetailViewOrEmptyView(
    modifier: Modifier = Modifier,
    uiState: PortPageUiState,
    onClickRide: (Device) -> Unit,
    onClickCouponLink: (Port) -> Unit,
) {
    // The list is derived on every recomposition from the state and its batteryLevel, so the rows
    // always match the current state.
    val allDevices = uiState.getAllDevices(uiState.batteryLevel)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The leading divider is drawn in both branches, so the area always opens with a line
        // above the empty text or the first row.
        Divider(
            color = LuupTheme.colorToken.outlinePrimary,
        )

        when {
            // With no devices, a padded centred message takes the place of all rows.
            allDevices.isEmpty() -> {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = 46.dp,
                        ),
                    text = stringResource(R.string.port_device_empty),
                    color = LuupTheme.colorToken.onBackgroundSecondary,
                    style = LuupTheme.typography.footnoteBold,
                    textAlign = TextAlign.Center,
                )
            }

            else -> {
                // Each row is wrapped in key() with its identity fields plus power, availability
                // and reserved port. A change in any of these makes Compose drop the row's
                // composition and build it again rather than reuse it, and rows keep their
                // composition when the list order changes.
                allDevices.forEach { device ->
                    key(
                        device.documentId,
                        device.serialNumber,
                        device.bikePower,
                        device.isAvailable,
                        device.reservedPortId,
                    ) {
                        // A 72dp minimum height keeps rows the same height even when the trailing
                        // slot renders nothing.
                        PortRemainingDetailView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 72.dp)
                                .padding(
                                    horizontal = 0.dp,
                                    vertical = 12.dp,
                                ),
                            device = device,
                            state = uiState,
                            onClickRide = onClickRide,
                            onClickCouponLink = onClickCouponLink,
                        )
                    }
                    // A divider follows every row, including the last, so N devices give N + 1
                    // dividers together with the leading one.
                    Divider(
                        color = LuupTheme.colorToken.outlinePrimary,
                    )
                }
            }
        }
    }
}

/**
 * One device row, with the coupon card optionally stacked beneath it.
 */
@Composable
private fun PortRemainingDetailView(
    modifier: Modifier = Modifier,
    device: Device,
    state: PortPageUiState,
    onClickRide: (Device) -> Unit,
    onClickCouponLink: (Port) -> Unit,
) {
    // This value is read once here and handed to the trailing slot, which decides between button
    // and text.
    val userButtonEnableState = state.isUserButtonEnableState
    // Alpha 0.2 fades the whole column, trailing text included. The coupon card never shows for an
    // unavailable device, so it is never faded.
    val alpha = if (!device.isAvailable) 0.2f else 1f
    Column(
        modifier = modifier.then(Modifier.alpha(alpha)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Device image
            PortRemainingDetailDeviceImage(
                painterRes = device.deviceType!!.getVehicleResource(),
            )
            // Gap between the 48dp vehicle icon and the text column.
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) lets the middle column take all the leftover width, which pushes the ride
            // button or status text to the row's end.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The battery image comes from the device's level, worked out against the state's
                // batteryLevel, which is the same input used to build the list.
                PortRemainingDetailBatteryImage(painterRes = device.getBatteryLevel(state.batteryLevel).imageResId)

                Spacer(modifier = Modifier.height(6.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // QR code image
                    PortRemainingDetailQrCodeImage()

                    Spacer(modifier = Modifier.width(4.dp))

                    // Serial number
                    PortRemainingDetailSerialNumber(serialNumber = device.serialNumber)
                }
            }

            // rideAvailable is simply device.isAvailable, passed separately so the trailing slot
            // can branch on it.
            PortRemainingDetailRideButtonOrTextView(
                state = state,
                device = device,
                userButtonEnableState = userButtonEnableState,
                rideAvailable = device.isAvailable,
                onClickRide = onClickRide,
            )
        }
        // The value comes from isNonRegularDevice. The card appears only when that call returns
        // true, a coupon exists and the device is available; all three must hold.
        val regularDevice = state.isNonRegularDevice(device)
        if (state.isCouponExists && device.isAvailable && regularDevice) {
            PortRemainingDetailCouponAppealView(port = state.port, onClickCouponLink = onClickCouponLink)
        }
    }
}

/**
 * Coupon promotion card, with a small triangle above it pointing up at the row.
 */
@Composable
private fun PortRemainingDetailCouponAppealView(
    port: Port,
    onClickCouponLink: (Port) -> Unit,
) {
    // Message and icon are both chosen from the port type. A port that is neither cycle-only nor
    // kickboard-only gets no message and icon id 0.
    val message = getCouponAppealMessage(port = port)
    val icon = getCouponAppealIcon(port = port)

    // One colour is shared by the pointer and the card, so the two read as a single shape.
    val cardBgColor = LuupTheme.colorToken.accentLightOrange

    Column {
        // Pointer above the card
        Box(modifier = Modifier.padding(start = 12.dp)) {
            Triangle(bgColor = cardBgColor)
        }
        // The whole card is the click target and reports the port, not the device.
        LuupCard(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickCouponLink(port) },
            shape = RoundedCornerShape(8.dp),
            colors = LuupCardDefaults.cardColors(
                containerColor = cardBgColor,
            ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) fills the width so the chevron sits at the far right after the 16dp
                // spacer.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Icon and title share one line, and the message sits below them.
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PortRemainingDetailCouponAppealIcon(appealIcon = icon)
                        Spacer(
                            modifier = Modifier.width(2.dp),
                        )
                        PortRemainingDetailCouponAppealTitle()
                    }
                    Spacer(
                        modifier = Modifier.height(2.dp),
                    )
                    PortRemainingDetailCouponAppealMessage(appealMessage = message)
                }
                Spacer(
                    modifier = Modifier.width(16.dp),
                )
                PortRemainingDetailCouponAppealChevron()
            }
        }
    }
}

/**
 * wrapContentSize draws the battery image at its own size, unlike the fixed-size device and QR
 * images.
 */
@Composable
private fun PortRemainingDetailBatteryImage(
    @DrawableRes painterRes: Int,
    modifier: Modifier = Modifier,
) {
    Image(
        modifier = modifier.wrapContentSize(),
        painter = painterResource(id = painterRes),
        contentDescription = "Icon / Battery",
    )
}

@Composable
private fun PortRemainingDetailCouponAppealChevron(modifier: Modifier = Modifier) {
    // Tinted orange to match the title colour.
    Icon(
        modifier = modifier,
        painter = painterResource(id = DesignSystemR.drawable.ic_global_chevron_right),
        contentDescription = null,
        tint = LuupTheme.colorToken.accentOrange,
    )
}

@Composable
private fun PortRemainingDetailCouponAppealIcon(@DrawableRes appealIcon: Int, modifier: Modifier = Modifier) {
    // Color.Unspecified turns off tinting, so the drawable keeps its own colours.
    Icon(
        modifier = modifier,
        painter = painterResource(id = appealIcon),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}

@Composable
private fun PortRemainingDetailCouponAppealMessage(appealMessage: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = appealMessage,
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = LuupTheme.typography.caption1Regular,
    )
}

@Composable
private fun PortRemainingDetailCouponAppealTitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(id = R.string.port_coupon_information_title),
        color = LuupTheme.colorToken.accentOrange,
        style = LuupTheme.typography.footnoteBold,
    )
}

@Composable
private fun PortRemainingDetailDeviceImage(@DrawableRes painterRes: Int, modifier: Modifier = Modifier) {
    // The 48dp device icon is tinted with the primary text colour.
    Image(
        modifier = modifier
            .size(48.dp),
        painter = painterResource(id = painterRes),
        contentDescription = "Icon / Device",
        colorFilter = ColorFilter.tint(color = LuupTheme.colorToken.onBackgroundPrimary),
    )
}

@Composable
private fun PortRemainingDetailQrCodeImage(modifier: Modifier = Modifier) {
    // The 16dp QR glyph is tinted with the secondary colour, the same as the serial number next to
    // it.
    Image(
        modifier = modifier.size(16.dp),
        painter = painterResource(id = DesignSystemR.drawable.ic_global_qr),
        contentDescription = "Icon / QrCode",
        colorFilter = ColorFilter.tint(color = LuupTheme.colorToken.onBackgroundSecondary),
    )
}

@Composable
private fun PortRemainingDetailSerialNumber(serialNumber: String, modifier: Modifier = Modifier) {
    // Shows the serial number as given, with no formatting.
    Text(
        modifier = modifier,
        text = serialNumber,
        color = LuupTheme.colorToken.onBackgroundSecondary,
        style = LuupTheme.typography.caption1Bold,
    )
}

/**
 * Trailing slot of a row. The when branches are checked in order and the first match wins. For
 * example, a device reserved by this user shows the reserving text even if it is also unavailable.
 * When no branch matches, such as an available device with the user button disabled, nothing is
 * drawn.
 */
@Composable
private fun PortRemainingDetailRideButtonOrTextView(
    state: PortPageUiState,
    device: Device,
    userButtonEnableState: Boolean,
    rideAvailable: Boolean,
    onClickRide: (Device) -> Unit,
) {
    when {
        // 예약중..
        state.isMyReserving(device) -> {
            Text(
                text = stringResource(R.string.port_device_reserving),
                color = LuupTheme.colorToken.themeTheme,
                style = LuupTheme.typography.footnoteBold,
            )
        }

        // 선택중
        device.locatePortId == state.selectedDevice?.locatePortId && device.serialNumber == state.selectedDevice.serialNumber -> {
            Text(
                text = stringResource(R.string.port_device_selecting),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.footnoteBold,
            )
        }

        // The button appears only when the user button is enabled, the device is available and the
        // state is not for a port-less device. The test tag lets UI tests find this button.
        userButtonEnableState && rideAvailable && !state.isForPortLessDevice -> {
            LuupButton(
                onClick = { onClickRide(device) },
                modifier = Modifier.testTag("ride_button"),
                enabled = true,
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertySmall(),
                colors = LuupButtonDefaults.buttonColorsSecondary(),
            ) {
                Text(text = stringResource(R.string.port_device_ride))
            }
        }

        // Reached only when the reserved and selected checks have failed, so the not-available
        // text never hides those labels.
        !rideAvailable -> {
            Text(
                text = stringResource(R.string.port_device_not_available),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.footnoteBold,
            )
        }
    }
}

/**
 * Cycle-only is checked before kickboard-only, so a port that matches both gets the first icon.
 * Any other port gives 0, not a drawable id.
 */
@DrawableRes
@Composable
private fun getCouponAppealIcon(port: Port): Int = when {
    port.isCycleOnlyPort() -> DesignSystemR.drawable.ic_map_insentive_scooter
    port.isKickBoardOnlyPort() -> DesignSystemR.drawable.ic_map_insentive_bike
    else -> 0
}

/**
 * Uses the same branch order as the icon, so icon and message always come from the same case. Any
 * other port falls back to an empty message.
 */
@Composable
private fun getCouponAppealMessage(port: Port): String = when {
    port.isCycleOnlyPort() -> stringResource(R.string.port_coupon_information_for_cycle_port)
    port.isKickBoardOnlyPort() -> stringResource(R.string.port_coupon_information_for_kickboard_port)
    else -> ""
}

/**
 * Builds an upward triangle inside the bounds it is given. In the 18x10dp box the corners are
 * bottom-left, top-centre at half the width and bottom-right. The layout direction is ignored, so
 * the shape stays the same in right-to-left layouts.
 */
private val triangleShape: Path.(Size, LayoutDirection) -> Unit = { size, _ ->
    moveTo(0f, size.height)
    lineTo((size.width / 2f), 0f)
    lineTo(size.width, size.height)
    close()
}

/**
 * Clipping comes before background, so only the triangle's area is filled with bgColor and the
 * rest of the 18x10dp box stays transparent.
 */
@Composable
private fun Triangle(bgColor: Color) {
    Box(
        modifier = Modifier
            .size(18.dp, 10.dp)
            .clip(GenericShape(triangleShape))
            .background(bgColor),
    )
}
