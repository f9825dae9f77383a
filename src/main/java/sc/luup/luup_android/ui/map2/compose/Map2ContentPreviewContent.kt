/*
 * Builds a Map2Content preview. It passes a new mutable UI state set to the main content, with no
 * cities and a fixed current location. It also passes new action and state objects, callback
 * objects such as Map2PageDismissSnackbar, and the empty Google Map content lambda from
 * ComposableSingletonsMap2PageKt. That lambda is read from a var when this function runs, so
 * reassigning it changes what the preview draws.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.ui.port.compose.JaltaRexBottomSheetActions

/**
 * [Map2Content] with the main content, no cities and fresh states and actions.
 */
@Composable
internal fun Map2ContentPreviewContent() {
    // Arguments are positional, so their order must match Map2Content's parameters. The two nulls
    // leave two of those parameters without a value.
    Map2Content(
        MutableMap2UiState().apply {
            // apply sets these fields on the new state before it is passed in, so Map2Content sees
            // them from its first composition.
            contentState = Map2UiState.ContentState.MAIN_CONTENT
            cities = emptyList()
            // Fixed coordinates let the preview have a current location without depending on a
            // real position.
            currentLocation = LuupLocation(35.0, 135.0)
        },
        MapFloatingButtonActions(),
        MapBannerActions(),
        MutableGoogleMapUiState(),
        MutableMapBannerMessageUiState(),
        MutableRidingInfoUiState(),
        RideSupportBottomSheetActions(),
        RidingInfoActions(),
        MutablePortFilterUiState(),
        PortFilterActions(),
        DeviceFilterBottomSheetActions(),
        Map2PageInitialUiState,
        JaltaRexBottomSheetActions(),
        MutableCurrentPortUiState(),
        CurrentPortBottomSheetActions(),
        MutableNearByPortBottomSheetPageUiState(),
        NearByPortBottomSheetActions(),
        null,
        null,
        Map2PageBottomSheetFlow,
        Map2PageSelectModeCloseClick,
        Map2PageBottomSheetSelected,
        Map2PageHideBottomSheet,
        Map2PageBackHandler,
        Map2PageDismissSnackbar,
        MutableReservationBottomSheetUiState(),
        ReservationBottomSheetActions(),
        MutableReservationSupportBottomSheetUiState(),
        ReservationSupportBottomSheetActions(),
        MutableDeviceSearchBottomSheetUiState(),
        DeviceSearchBottomSheetActions(),
        MutableDeviceFoundByBLEBottomSheetUiState(),
        DeviceFoundByBLEBottomSheetActions(),
        ComposableSingletonsMap2PageKt.emptyGoogleMapContent,
    )
}
