/*
 * Builds the bottom sheet shown while a reservation is ongoing, plus the footer button that goes
 * with it. The public page takes the caller's actions and wraps each one so that a tap first
 * submits an event through the view model's event manager, using the state's event parameters, and
 * then runs the caller's handler. The internal content composable only lays out the state and
 * forwards taps, so previews can use it without a view model. The footer chooses between a "next"
 * button and a QR scan button depending on whether the device was found over BLE.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.ui.common.compose.BottomSheetTopGrip
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider

/**
 * The view model is used here only for its event manager. The caller's actions are never handed
 * down directly, only through the wrappers below, so no tap in the content can skip its event.
 */
@Composable
fun ReservationOngoingBottomSheetPage(
    modifier: Modifier = Modifier,
    uiState: ReservationBottomSheetUiState,
    actions: ReservationBottomSheetActions,
    viewModel: ReservationBottomSheetViewModel = hiltViewModel(),
) {
    Surface {
        // A new actions object is built whose four handlers each pair one tap event with the
        // caller's matching handler. The order inside each lambda is event first, then delegation,
        // so the event is submitted before the handler runs.
        ReservationOngoingBottomSheetContent(
            modifier = modifier,
            uiState = uiState,
            actions = ReservationBottomSheetActions(
                onStartPortClick = {
                    viewModel.eventManager.submitTapStartPortReservationNameEvent(uiState.eventParameters)
                    actions.onStartPortClick()
                },
                onReturnPortClick = {
                    viewModel.eventManager.submitTapEndPortNameReservationEvent(uiState.eventParameters)
                    actions.onReturnPortClick()
                },
                onReservationSupportButtonClick = {
                    viewModel.eventManager.submitTapReservationSupportSheetEvent(uiState.eventParameters)
                    actions.onReservationSupportButtonClick()
                },
                onReservationCancelButtonClick = {
                    viewModel.eventManager.submitTapCancelReservationEvent(uiState.eventParameters)
                    actions.onReservationCancelButtonClick()
                },
            )
        )
    }
}

@Composable
internal fun ReservationOngoingBottomSheetContent(
    modifier: Modifier,
    uiState: ReservationBottomSheetUiState,
    actions: ReservationBottomSheetActions,
) {
    NoOverScrollProvider {
        // fillMaxWidth with wrapContentHeight lets the sheet take the full width but only as much
        // height as its content needs.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = LuupTheme.colorToken.backgroundPrimary),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // All of the content sits in one item with a fixed key, so the lazy column only
            // supplies scrolling and nothing is loaded row by row.
            item(key = "content") {
                BottomSheetTopGrip()
                Row(
                    modifier = Modifier
                        .bottomSheetHorizontalPadding()
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The safe call compared with true sends a null device type to the else
                    // branch, so anything that is not known to be a kickboard gets the cycle
                    // layout.
                    if (uiState.deviceType?.isKickboard == true) {
                        ReservationKickboardDeviceInfo(
                            modifier = Modifier.weight(1f),
                            serialNumber = uiState.deviceSerialNumber,
                        )
                        // Missing plate parts are passed as empty strings, so the plate still
                        // renders when the state has no plate data.
                        CommonWidget.NumberPlate(
                            kanaText = uiState.numberPlateKana ?: "",
                            numberText = uiState.numberPlateNumber ?: "",
                        )
                    } else {
                        // In the cycle branch the serial number is shown by a separate widget
                        // beside the info, while the kickboard info receives it as a parameter.
                        ReservationCycleDeviceInfo(
                            modifier = Modifier.weight(1f),
                        )
                        CommonWidget.SerialNumber(uiState.deviceSerialNumber)
                    }
                }
                Spacer(modifier = Modifier.size(12.dp))
                // Drawn 0.5 dp high, giving a hairline between the device row and the status row.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5f.dp),
                    color = LuupTheme.colorToken.outlinePrimary,
                )
                Row(
                    modifier = Modifier
                        .bottomSheetHorizontalPadding()
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the status take the remaining width, so the support button
                    // keeps its own size at the row's end.
                    ReservationOngoingStatusInfo(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 16.dp),
                        expirationSeconds = uiState.expirationSeconds
                    )
                    ReservationSupportButton(
                        onClick = actions.onReservationSupportButtonClick,
                    )
                }
                // Port taps go to the wrapped handlers, so they are recorded as events when this
                // content is shown through the page.
                StartAndReturnPortsInfo(
                    modifier = Modifier.bottomSheetHorizontalPadding(),
                    uiState = uiState,
                    onStartPortClick = actions.onStartPortClick,
                    onReturnPortClick = actions.onReturnPortClick,
                )
                ReservationCancelButton(
                    onClick = actions.onReservationCancelButtonClick,
                )
                // Fixed 74 dp gap at the end of the single item, added after the cancel button.
                Spacer(modifier = Modifier.size(74.dp))
            }
        }
    }
}

/**
 * Differs from the cycle preview only in setting deviceType to Lae before rendering the default
 * mutable state.
 */
@Preview(locale = "ja")
@Composable
fun ReservationOngoingBottomSheetContentKickboardPreview() = LuupTheme {
    ReservationOngoingBottomSheetContent(
        modifier = Modifier,
        uiState = MutableReservationBottomSheetUiState().apply { deviceType = Device.DeviceType.Lae },
        actions = ReservationBottomSheetActions(),
    )
}

/**
 * Renders the default mutable state with empty actions, so taps do nothing.
 */
@Preview(locale = "ja")
@Composable
fun ReservationOngoingBottomSheetContentCyclePreview() = LuupTheme {
    ReservationOngoingBottomSheetContent(
        modifier = Modifier,
        uiState = MutableReservationBottomSheetUiState(),
        actions = ReservationBottomSheetActions(),
    )
}

/**
 * The outer Box stacks its children at TopStart. The divider is drawn after the padded button box,
 * so it lies over the top edge as a 1 dp border line rather than below the button.
 */
@Composable
internal fun ReservationOngoingNextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = LuupTheme.colorToken.backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {
        // Horizontal sheet padding plus 12 dp above and below keeps the button clear of the sheet
        // edges and the divider.
        Box(
            modifier = Modifier
                .bottomSheetHorizontalPadding()
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 12.dp),
        ) {
            ThrottledLuupButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsPrimary(),
            ) {
                Text(stringResource(R.string.next))
            }
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = LuupTheme.colorToken.outlinePrimary,
        )
    }
}

@Preview(locale = "ja")
@Composable
fun ReservationOngoingNextButtonPreview() = LuupTheme {
    ReservationOngoingNextButton(
        modifier = Modifier,
        onClick = {},
    )
}

/**
 * Chooses the footer from a single flag: when the device was found over BLE the user proceeds with
 * "next", otherwise they must scan the QR code. Both branches receive the same modifier.
 */
@Composable
fun ReservationOngoingBottomButtons(
    modifier: Modifier = Modifier,
    uiState: ReservationBottomSheetUiState,
    onScanQrCodeButtonClick: () -> Unit,
    onNextButtonClick: () -> Unit,
) {
    if (uiState.isDeviceFoundByBLE) {
        ReservationOngoingNextButton(
            modifier = modifier,
            onClick = onNextButtonClick,
        )
    } else {
        ReservationScanQrCodeButton(
            modifier = modifier,
            onClick = onScanQrCodeButtonClick,
        )
    }
}

/**
 * The layout matches the next button exactly: a background box, a padded large primary button and
 * an overlaid top divider. Only the label and the callback differ.
 */
@Composable
internal fun ReservationScanQrCodeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = LuupTheme.colorToken.backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .bottomSheetHorizontalPadding()
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 12.dp),
        ) {
            ThrottledLuupButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsPrimary(),
            ) {
                Text(stringResource(R.string.qrcode_read))
            }
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = LuupTheme.colorToken.outlinePrimary,
        )
    }
}

/**
 * Previews the QR scan button on its own with a no-op click handler.
 */
@Preview(locale = "ja")
@Composable
fun ReservationScanQrCodeButtonPreview() = LuupTheme {
    ReservationScanQrCodeButton(
        modifier = Modifier,
        onClick = {},
    )
}
