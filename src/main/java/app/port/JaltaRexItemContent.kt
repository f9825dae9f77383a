/*
 * Maps a list index to a composable lambda that renders one row of the port detail sheet, reading
 * all data from a single PortPageUiState and routing user actions to the matching
 * JaltaRexBottomSheetActions callback. Index 0 builds the header column, 1 the direction image
 * pager, 2 the detail section, and any other index the device list. The function itself composes
 * nothing; the caller invokes the returned lambda inside a LazyItemScope.
 */
package app.port

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.businesshours.ShowDetails
import app.businesshours.drawCardBody
import app.destination.DestinationPanel
import app.device.DeviceList
import app.model.Port
import app.portimage.PortImageList
import app.portinformation.PortInformationList

// Content of one port detail list item, chosen by its position in the list.
internal fun jaltaRexItemContent(
    detailState: PortPageUiState,
    actions: JaltaRexBottomSheetActions,
    index: Int,
): @Composable LazyItemScope.() -> Unit =
    when (index) {
        // Each branch returns a lambda literal instead of composing directly, which is why the
        // braces are doubled.
        0 -> {
            {
                // The header stacks the card body, information links and destination panel from
                // top to bottom, with 20dp side padding and fixed gaps between them.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(Modifier.height(20.dp))
                    drawCardBody(
                        port = detailState,
                        onMapButtonClick = actions.onOpenMapClick,
                        onFavoriteButtonClick = actions.onFavoriteButtonClick,
                        onShareButtonClick = actions.onShareButtonClick,
                        null,
                    )
                    Spacer(Modifier.height(12.dp))
                    PortInformationList(
                        port = detailState,
                        onInformationLinkClick = actions.onInformationLinkClick,
                    )
                    Spacer(Modifier.height(16.dp))
                    // Keyed on actions, this adapter keeps one lambda instance across
                    // recompositions until an unequal actions object arrives, so DestinationPanel
                    // is not handed a new callback each time.
                    val onSelectAvailableDeviceClick = remember(actions) {
                        { port: Port, deviceCount: Int ->
                            actions.onDeviceBadgeIconClick(port, DeviceBadgeIconInfo(deviceCount, true))
                        }
                    }
                    // This matches the available-device adapter but passes false, so the single
                    // onDeviceBadgeIconClick can tell the two badge kinds apart; for example, a
                    // count of 3 here sends DeviceBadgeIconInfo(3, false).
                    val onSelectParkingIssueDeviceClick = remember(actions) {
                        { port: Port, deviceCount: Int ->
                            actions.onDeviceBadgeIconClick(port, DeviceBadgeIconInfo(deviceCount, false))
                        }
                    }
                    DestinationPanel(
                        detailState = detailState,
                        onSetAsDestinationPortClick = actions.onSetAsDestinationPortClick,
                        onSelectAvailableDeviceClick = onSelectAvailableDeviceClick,
                        onSelectParkingIssueDeviceClick = onSelectParkingIssueDeviceClick,
                    )
                }
            }
        }

        1 -> {
            {
                // Only the port's direction images are shown; taps go to onImageClick and page
                // changes are reported through onSendSwipePortImageEvent.
                PortImageList(
                    portImages = detailState.directionImages,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    onPortImageClick = actions.onImageClick,
                    onPageSelected = actions.onSendSwipePortImageEvent,
                )
            }
        }

        2 -> {
            {
                ShowDetails(
                    port = detailState,
                    onAddressClick = actions.onAddressClick,
                    onBusinessHoursClick = actions.onBusinessHoursClick,
                    onProblemReportClick = actions.onProblemReportClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                )
            }
        }

        else -> {
            {
                // Index 3 and every index outside 0 to 2, including negative ones, land here; the
                // list height is capped at 350dp within the lazy item.
                DeviceList(
                    deviceWithPort = detailState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 350.dp)
                        .padding(horizontal = 20.dp),
                    onRideClick = actions.onRideClick,
                    onLinkClick = actions.onCouponLinkClick,
                )
            }
        }
    }
