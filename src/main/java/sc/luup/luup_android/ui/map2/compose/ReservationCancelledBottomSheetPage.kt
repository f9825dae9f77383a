/*
 * Builds the bottom sheet for a cancelled reservation, a two-button bar for retrying or scanning a
 * QR code, and previews of both. The public page composable wraps the caller's actions so that
 * each port tap or deselect tap first submits an event through the view model's eventManager with
 * uiState.eventParameters, then runs the caller's callback. The content composable depends only on
 * uiState and actions, so previews can render it without a view model. Content is one LazyColumn
 * item stacking grip, device row, divider, cancelled status, port info, deselect button and bottom
 * spacing.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.BottomSheetTopGrip
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider

/**
 * The viewModel defaults to hiltViewModel(), so callers normally pass only uiState and actions; it
 * is used here only to reach eventManager.
 */
@Composable
fun ReservationCancelledBottomSheetPage(
    modifier: Modifier = Modifier,
    uiState: ReservationBottomSheetUiState,
    actions: ReservationBottomSheetActions,
    viewModel: ReservationBottomSheetViewModel = hiltViewModel()
) {
    Surface {
        // A fresh ReservationBottomSheetActions is built on each recomposition. In each lambda the
        // event is submitted before the caller's action runs, so the event reads
        // uiState.eventParameters from this composition even if the callback changes state.
        ReservationCancelledBottomSheetContent(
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
                onDeselectPortsButtonClick = {
                    viewModel.eventManager.submitTapDeselectReservationEvent(uiState.eventParameters)
                    actions.onDeselectPortsButtonClick()
                }
            )
        )
    }
}

/**
 * Draws whatever uiState holds and forwards taps straight to actions, without sending events, so
 * previews can pass a default ReservationBottomSheetActions().
 */
@Composable
internal fun ReservationCancelledBottomSheetContent(
    modifier: Modifier,
    uiState: ReservationBottomSheetUiState,
    actions: ReservationBottomSheetActions,
) {
    NoOverScrollProvider {
        // The caller's modifier comes first and full width, content height and the primary
        // background are chained after it.
        LazyColumn(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(LuupTheme.colorToken.backgroundPrimary)
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                item(key = "content") {
                    // Everything sits in a single item keyed "content", so the sheet scrolls as
                    // one block.
                    BottomSheetTopGrip()
                    Row(
                        modifier = Modifier
                            .bottomSheetHorizontalPadding()
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only an explicit true takes the kickboard branch; a null deviceType or a
                        // false isKickboard shows the cycle layout.
                        if (uiState.deviceType?.isKickboard == true) {
                            // In both branches the device info takes weight 1f, so the plate or
                            // serial widget on the right keeps its natural width and the info
                            // fills the rest.
                            ReservationKickboardDeviceInfo(
                                modifier = Modifier.weight(1f),
                                serialNumber = uiState.deviceSerialNumber
                            )
                            // Missing plate parts are drawn as empty strings rather than hiding
                            // the plate, so a kickboard with no plate data still shows the plate
                            // widget.
                            CommonWidget.NumberPlate(
                                kanaText = uiState.numberPlateKana ?: "",
                                numberText = uiState.numberPlateNumber ?: ""
                            )
                        } else {
                            // The cycle branch shows the serial number as a separate trailing
                            // widget instead of inside the device info.
                            ReservationCycleDeviceInfo(
                                modifier = Modifier.weight(1f)
                            )
                            CommonWidget.SerialNumber(uiState.deviceSerialNumber)
                        }
                    }
                    Spacer(Modifier.size(12.dp))
                    // A hairline 0.5.dp divider spans the full sheet width, outside the horizontal
                    // padding used by the rows.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5.dp),
                        color = LuupTheme.colorToken.outlinePrimary
                    )
                    // Vertical padding is applied before the horizontal sheet padding, giving
                    // 16.dp above and below the status text.
                    ReservationCancelledStatusInfo(
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .bottomSheetHorizontalPadding()
                            .fillMaxWidth(),
                    )
                    // Only the two port callbacks go to the port info; the deselect action goes to
                    // the button below.
                    StartAndReturnPortsInfo(
                        modifier = Modifier.bottomSheetHorizontalPadding(),
                        uiState = uiState,
                        onStartPortClick = actions.onStartPortClick,
                        onReturnPortClick = actions.onReturnPortClick
                    )

                    DeselectPortsButton(actions.onDeselectPortsButtonClick)
                    // A fixed 74.dp gap ends the item below the deselect button.
                    Spacer(modifier = Modifier.size(74.dp))
                }
            }
        )
    }
}

/**
 * Lays out the retry and scan buttons side by side on the primary background, with a 1.dp top
 * border.
 */
@Composable
fun RetryReservationAndScanQrCodeButtons(
    modifier: Modifier = Modifier,
    onRetryReservationButtonClick: () -> Unit,
    onScanQrCodeButtonClick: () -> Unit,
) {
    // TopStart alignment puts the Divider, which is drawn after the Row, over the Row's top edge,
    // where it acts as a border line.
    Box(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(LuupTheme.colorToken.backgroundPrimary)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The 12.dp vertical padding keeps the buttons clear of the overlapping divider at the
        // top.
        Row(
            modifier = Modifier
                .bottomSheetHorizontalPadding()
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons take weight 1f, so they split the width left after the 8.dp spacer
            // equally. The secondary colors set retry apart from the primary scan button.
            ThrottledLuupButton(
                modifier = Modifier.weight(1f),
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsSecondary(),
                onClick = onRetryReservationButtonClick
            ) {
                // Labels are single-line with an ellipsis, so long translations cannot change the
                // height of the button bar.
                Text(
                    text = stringResource(R.string.id_526_title),
                    style = LuupTheme.typography.bodyBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Unspecified
                )
            }
            Spacer(Modifier.size(8.dp))
            ThrottledLuupButton(
                modifier = Modifier.weight(1f),
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsPrimary(),
                onClick = onScanQrCodeButtonClick
            ) {
                Text(
                    text = stringResource(R.string.id_337_action),
                    style = LuupTheme.typography.bodyBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Unspecified
                )
            }
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = LuupTheme.colorToken.outlinePrimary
        )
    }
}

@Preview(locale = "ja")
@Composable
fun RetryReservationAndScanQrCodeButtonsPreview() {
    // The preview passes no-op click handlers, so it shows layout only.
    LuupTheme {
        RetryReservationAndScanQrCodeButtons(
            onRetryReservationButtonClick = {},
            onScanQrCodeButtonClick = {}
        )
    }
}

@Preview(locale = "ja")
@Composable
fun ReservationCancelledBottomSheetContentKickboardPreview() {
    LuupTheme {
        // Sets deviceType to Device.DeviceType.Lae and leaves the other fields at their defaults,
        // with no-op actions.
        ReservationCancelledBottomSheetContent(
            modifier = Modifier,
            uiState = MutableReservationBottomSheetUiState().apply { deviceType = Device.DeviceType.Lae },
            actions = ReservationBottomSheetActions(),

            )
    }
}

@Preview(locale = "ja")
@Composable
fun ReservationCancelledBottomSheetContentCyclePreview() {
    LuupTheme {
        // Uses the default uiState, so this preview shows whichever branch the default deviceType
        // selects.
        ReservationCancelledBottomSheetContent(
            modifier = Modifier,
            uiState = MutableReservationBottomSheetUiState(),
            actions = ReservationBottomSheetActions(),
        )
    }
}
