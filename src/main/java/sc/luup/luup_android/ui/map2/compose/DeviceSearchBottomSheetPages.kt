/*
 * Builds the two device-search bottom sheets shown after a cancelled reservation and while a
 * vehicle is reserved. Each public page wraps an inner content composable in a Surface. Before
 * passing the caller's actions down, the page replaces three of their callbacks with ones built
 * from the view model, the ui state and the original actions. The inner content draws a full-width
 * list on the primary background. The title lambdas stack a status line above the searched
 * device's info. The previews render fixed sample content under the theme in the Japanese locale.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider

/**
 * The device-search sheet after the reservation was cancelled: its list content, laid out like
 * the other device-search sheets.
 */
@Composable
internal fun DeviceSearchCancelledBottomSheetContent(
    modifier: Modifier,
    uiState: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
) {
    // The list is built inside NoOverScrollProvider, the same as the reserved sheet below.
    NoOverScrollProvider {
        // wrapContentHeight makes the list only as tall as its items, not the whole sheet. The
        // content is a list-scope block returned by DeviceSearchCancelledBottomSheetList, passed
        // as a value instead of as a trailing lambda.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(LuupTheme.colorToken.backgroundPrimary),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = DeviceSearchCancelledBottomSheetList(actions = actions, uiState = uiState),
        )
    }
}

/**
 * Logs each tap through viewModel.eventManager before the caller's action runs.
 */
@Composable
fun DeviceSearchCancelledBottomSheetPage(
    modifier: Modifier = Modifier,
    uiState: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
    viewModel: DeviceSearchBottomSheetViewModel = hiltViewModel(),
) {
    // The Surface gives the sheet the theme's surface background and content colour.
    Surface {
        // copy keeps every other callback of the caller's actions as is. Each of the three
        // replacements receives the original actions, so it can still reach the caller's callback.
        DeviceSearchCancelledBottomSheetContent(
            modifier = modifier,
            uiState = uiState,
            actions = actions.copy(
                onCloseBottomSheetClick = DeviceSearchCancelledBottomSheetClose(viewModel, uiState, actions),
                onStartRideButtonClick = DeviceSearchCancelledBottomSheetRideStart(viewModel, uiState, actions),
                onDeviceNotFoundButtonClick = DeviceSearchCancelledBottomSheetNotFound(viewModel, uiState, actions),
            ),
        )
    }
}

/**
 * The device-search sheet while the vehicle is reserved.
 */
@Composable
internal fun DeviceSearchReservedBottomSheetContent(
    modifier: Modifier,
    state: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
) {
    // Same wrapper and layout as the cancelled content above, so the two sheets line up.
    NoOverScrollProvider {
        // Unlike the cancelled sheet, the items come from a trailing lambda that calls the
        // list-scope builder.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(LuupTheme.colorToken.backgroundPrimary),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Adds the reserved sheet's rows to this list scope, reading the state and actions
            // passed in.
            deviceSearchReservedListContent(uiState = state, actions = actions)
        }
    }
}

/**
 * Same pattern as the cancelled page. The default view model comes from hiltViewModel for the
 * nearest owner, and three callbacks are rebuilt by the reserved-sheet callback factories.
 */
@Composable
fun DeviceSearchReservedBottomSheetPage(
    modifier: Modifier = Modifier,
    uiState: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
    viewModel: DeviceSearchBottomSheetViewModel = hiltViewModel(),
) {
    // The Surface supplies the background and content colour behind the reserved list.
    Surface {
        // Only the close, start-ride and not-found callbacks are replaced; the rest pass through
        // from the caller.
        DeviceSearchReservedBottomSheetContent(
            modifier = modifier,
            state = uiState,
            actions = actions.copy(
                onCloseBottomSheetClick = deviceSearchReservedCloseCallback(viewModel, uiState, actions),
                onStartRideButtonClick = deviceSearchReservedStartRideCallback(viewModel, uiState, actions),
                onDeviceNotFoundButtonClick = deviceSearchReservedNotFoundCallback(viewModel, uiState, actions),
            ),
        )
    }
}

/**
 * Title of the cancelled sheet: its status above the searched device.
 */
internal fun DeviceSearchCancelledTitleContent(uiState: DeviceSearchBottomSheetUiState): @Composable () -> Unit = {
    Column {
        // The cancelled status takes no arguments, so it looks the same for any device.
        DeviceSearchCancelledStatusInfo()
        // Type and serial number are read from uiState each time the lambda runs.
        DeviceSearchDeviceInfo(type = uiState.deviceType, serialNumber = uiState.serialNumber)
    }
}

/**
 * Title of the reserved sheet: the time left on the reservation above the searched device.
 */
internal fun deviceSearchReservedTitleContent(uiState: DeviceSearchBottomSheetUiState): @Composable () -> Unit = {
    Column {
        // The remaining reservation time comes from uiState.expirationSeconds, passed in as
        // expirationSec.
        DeviceSearchReservedStatusInfo(expirationSec = uiState.expirationSeconds)
        DeviceSearchDeviceInfo(type = uiState.deviceType, serialNumber = uiState.serialNumber)
    }
}

/**
 * Renders the cancelled sheet in the Japanese locale.
 */
@Preview(locale = "ja")
@Composable
fun DeviceSearchCancelledBottomSheetContentPreview() {
    // cancelledSheetSurfaceLambda supplies the Surface-wrapped sample under the theme.
    LuupTheme(content = cancelledSheetSurfaceLambda)
}

/**
 * Renders the reserved sheet in the Japanese locale.
 */
@Preview(locale = "ja")
@Composable
fun DeviceSearchReservedBottomSheetContentPreview() {
    // laeReservedSurfaceContent wraps the reserved sample in a Surface.
    LuupTheme(content = laeReservedSurfaceContent)
}
