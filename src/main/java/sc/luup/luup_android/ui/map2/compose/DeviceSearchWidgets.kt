/*
 * Stateless Compose widgets for the device search bottom sheet. They show a reservation's
 * remaining time, the device's icon and serial number, a cancelled label, and a pair of action
 * buttons. None of them keeps state: each draws only from its arguments and string resources, and
 * clicks are passed straight back to the caller through lambdas. Every widget reads colors and
 * typography from LuupTheme, so it must sit inside a LuupTheme, as each preview does.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.util.DateUtil

/**
 * Puts the reserved label and the time text on one row. Both Texts share the primary color and the
 * footnoteBold style, so they read as one phrase.
 */
@Composable
fun DeviceSearchReservedStatusInfo(expirationSec: Long) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.map2_device_search_reserved_status),
            modifier = Modifier.wrapContentWidth(),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.footnoteBold,
        )
        // expirationSec goes unchanged to DateUtil.convertSecondToElapsedTimeText, so any unit
        // handling or range handling happens there. The 2.dp start padding keeps the time text
        // apart from the label.
        Text(
            text = DateUtil.convertSecondToElapsedTimeText(expirationSec),
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 2.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.footnoteBold,
        )
    }
}

/**
 * The ja locale makes the preview resolve the Japanese string resources. The sample value is 1800
 * seconds.
 */
@Preview(locale = "ja")
@Composable
private fun DeviceSearchReservedStatusInfoPreview() {
    LuupTheme {
        DeviceSearchReservedStatusInfo(expirationSec = 1800)
    }
}

/**
 * Both parameters may be null. A null serialNumber renders as an empty string, and a null type
 * falls back to the scooter icon.
 */
@Composable
fun DeviceSearchDeviceInfo(type: Device.DeviceType?, serialNumber: String?) {
    // The row's fixed 36.dp height matches the 36.dp icon below it.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(36.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(
                id = if (type != null && type.isCycle) {
                    R.drawable.ic_chari
                } else {
                    R.drawable.ic_scooter
                },
            ),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = LuupTheme.colorToken.onBackgroundPrimary,
        )
        // This 4.dp spacer plus the Text's 4.dp start padding leaves 8.dp between the icon and the
        // serial number.
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = serialNumber ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.title2Bold,
        )
    }
}

@Preview(locale = "ja")
@Composable
private fun DeviceSearchDeviceInfoKBPreview() {
    LuupTheme {
        DeviceSearchDeviceInfo(
            type = Device.DeviceType.Lae,
            serialNumber = "KB-1234",
        )
    }
}

@Preview(locale = "ja")
@Composable
private fun DeviceSearchDeviceInfoCyclePreview() {
    LuupTheme {
        DeviceSearchDeviceInfo(
            type = Device.DeviceType.Ast,
            serialNumber = "SC-5678",
        )
    }
}

/**
 * Takes no arguments. It uses onBackgroundSecondary rather than the primary color used by the
 * reserved and device rows.
 */
@Composable
fun DeviceSearchCancelledStatusInfo() {
    Text(
        text = stringResource(R.string.map2_device_search_cancelled_status),
        modifier = Modifier.wrapContentWidth(),
        color = LuupTheme.colorToken.onBackgroundSecondary,
        style = LuupTheme.typography.footnoteBold,
    )
}

@Preview(locale = "ja")
@Composable
private fun DeviceSearchCancelledStatusInfoPreview() {
    LuupTheme {
        DeviceSearchCancelledStatusInfo()
    }
}

/**
 * The caller owns both actions. This column only stacks the two buttons and forwards each click to
 * its lambda.
 */
@Composable
fun StartRideAndDeviceNotFoundButtonContent(
    onStartRideButtonClick: () -> Unit,
    onDeviceNotFoundButtonClick: () -> Unit,
) {
    // Modifier order matters here. The horizontal padding comes before background, so the
    // background color fills only the area inside that padding.
    Column(
        modifier = Modifier
            .bottomSheetHorizontalPadding()
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = LuupTheme.colorToken.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The primary colors mark starting the ride as the main action. The secondary colors on
        // the second button mark device not found as the lesser choice.
        ThrottledLuupButton(
            onClick = onStartRideButtonClick,
            modifier = Modifier.fillMaxWidth(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
        ) {
            Text(text = stringResource(id = R.string.map2_device_search_start_ride_button_label))
        }
        // Leaves an 8.dp vertical gap between the two stacked buttons.
        Spacer(modifier = Modifier.size(8.dp))
        ThrottledLuupButton(
            onClick = onDeviceNotFoundButtonClick,
            modifier = Modifier.fillMaxWidth(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsSecondary(),
        ) {
            Text(text = stringResource(id = R.string.map2_device_search_device_not_found_button_label))
        }
    }
}

/**
 * Empty lambdas let the preview render the buttons without wiring any actions.
 */
@Preview(locale = "ja")
@Composable
private fun StartRideAndDeviceNotFoundButtonContentPreview() {
    LuupTheme {
        StartRideAndDeviceNotFoundButtonContent(onStartRideButtonClick = {}, onDeviceNotFoundButtonClick = {})
    }
}
