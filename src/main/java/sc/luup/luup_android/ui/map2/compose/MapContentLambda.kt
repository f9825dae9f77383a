/*
 * Renders the map screen as a composable function object that is called with no arguments. Each
 * call wraps bottom-sheet item events in a BottomSheetEventHandler. It then hands that handler,
 * together with the many constructor-held states and callbacks, to Map2MainContent. Last, it may
 * lay a snackbar over the result. The history list, the coroutine scope and the two MutableState
 * holders go straight into the handler, so sheet navigation started inside the main content acts
 * on state owned by the caller. showSnackbarState is shared two ways: it is given to the handler,
 * and it is read here to decide whether the snackbar shows. Nothing is cached between calls.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import sc.luup.luup_android.ui.map2.BottomSheetType
import sc.luup.luup_android.ui.port.compose.JaltaRexBottomSheetActions
import sc.luup.luup_android.ui.port.compose.PortPageUiState
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState
import sc.luup.luup_android.ui.snackbar.compose.base.LuupSnackbarLayout

/**
 * Every input is fixed at construction, so a changed state needs a new instance. bottomSheetType
 * and portPageUiState are providers, not values, and are forwarded without being evaluated.
 * rideSupportBottomSheetActions is never passed to Map2MainContent directly; it is reached only
 * through the handler.
 */
internal class MapContentLambda(
    private val map2UiState: Map2UiState,
    private val mapFloatingButtonActions: MapFloatingButtonActions,
    private val mapBannerActions: MapBannerActions,
    private val bottomSheetType: () -> SharedFlow<BottomSheetType?>,
    private val googleMapUiState: GoogleMapUiState,
    private val mapBannerMessageUiState: MapBannerMessageUiState,
    private val ridingInfoUiState: RidingInfoUiState,
    private val ridingInfoActions: RidingInfoActions,
    private val portFilterUiState: PortFilterUiState,
    private val portFilterActions: PortFilterActions,
    private val deviceFilterBottomSheetActions: DeviceFilterBottomSheetActions,
    private val portPageUiState: () -> PortPageUiState,
    private val jaltaRexBottomSheetActions: JaltaRexBottomSheetActions,
    private val currentPortUiState: CurrentPortUiState,
    private val currentPortBottomSheetActions: CurrentPortBottomSheetActions,
    private val nearByPortBottomSheetPageUiState: NearByPortBottomSheetPageUiState,
    private val nearByPortBottomSheetActions: NearByPortBottomSheetActions,
    private val onSelectModeCloseButtonClick: () -> Unit,
    private val onHideBottomSheet: (BottomSheetType) -> Unit,
    private val hideBottomSheet: () -> Unit,
    private val onBackHandler: () -> Unit,
    private val reservationBottomSheetUiState: ReservationBottomSheetUiState,
    private val reservationBottomSheetActions: ReservationBottomSheetActions,
    private val reservationSupportBottomSheetUiState: ReservationSupportBottomSheetUiState,
    private val reservationSupportBottomSheetActions: ReservationSupportBottomSheetActions,
    private val deviceSearchBottomSheetUiState: DeviceSearchBottomSheetUiState,
    private val deviceSearchBottomSheetActions: DeviceSearchBottomSheetActions,
    private val deviceFoundByBLEBottomSheetUiState: DeviceFoundByBLEBottomSheetUiState,
    private val deviceFoundByBLEBottomSheetActions: DeviceFoundByBLEBottomSheetActions,
    private val snackbarUiState: LuupSnackbarUiState?,
    private val boxScope: BoxScope,
    private val history: MutableList<RideSupportBottomSheetItem.ModalBottomSheet>,
    private val scope: CoroutineScope,
    private val showSnackbarState: MutableState<Boolean>,
    private val rideSupportModalBottomSheetState: MutableState<RideSupportBottomSheetItem.ModalBottomSheet?>,
    private val rideSupportBottomSheetActions: RideSupportBottomSheetActions,
    private val googleMapContent: @Composable () -> Unit,
    private val onDismissLuupSnackbar: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A new handler is built each time invoke is composed. ModalBottomSheet items are pushed
        // onto history and sent to map2ContentUpdateModalBottomSheet. Any other item reaches the
        // caller's rideSupportBottomSheetActions.onItemClick. Map2MainContent therefore sees only
        // this wrapped actions object.
        val actions = RideSupportBottomSheetActions(
            BottomSheetEventHandler(
                boxScope = boxScope,
                history = history,
                scope = scope,
                showSnackbarState = showSnackbarState,
                rideSupportModalBottomSheetState = rideSupportModalBottomSheetState,
                rideSupportBottomSheetActions = rideSupportBottomSheetActions,
            ),
        )

        // This is composed before the snackbar null check, so the map and its sheets render
        // whether or not a snackbar exists. Every argument except the rebuilt actions is forwarded
        // as received.
        Map2MainContent(
            map2UiState = map2UiState,
            mapFloatingButtonActions = mapFloatingButtonActions,
            mapBannerActions = mapBannerActions,
            bottomSheetType = bottomSheetType,
            googleMapUiState = googleMapUiState,
            mapBannerMessageUiState = mapBannerMessageUiState,
            ridingInfoUiState = ridingInfoUiState,
            rideSupportBottomSheetActions = actions,
            ridingInfoActions = ridingInfoActions,
            portFilterUiState = portFilterUiState,
            portFilterActions = portFilterActions,
            deviceFilterBottomSheetActions = deviceFilterBottomSheetActions,
            portPageUiState = portPageUiState,
            jaltaRexBottomSheetActions = jaltaRexBottomSheetActions,
            currentPortUiState = currentPortUiState,
            currentPortBottomSheetActions = currentPortBottomSheetActions,
            nearByPortBottomSheetPageUiState = nearByPortBottomSheetPageUiState,
            nearByPortBottomSheetActions = nearByPortBottomSheetActions,
            onSelectModeCloseButtonClick = onSelectModeCloseButtonClick,
            onHideBottomSheet = onHideBottomSheet,
            hideBottomSheet = hideBottomSheet,
            onBackHandler = onBackHandler,
            reservationBottomSheetUiState = reservationBottomSheetUiState,
            reservationBottomSheetActions = reservationBottomSheetActions,
            reservationSupportBottomSheetUiState = reservationSupportBottomSheetUiState,
            reservationSupportBottomSheetActions = reservationSupportBottomSheetActions,
            deviceSearchBottomSheetUiState = deviceSearchBottomSheetUiState,
            deviceSearchBottomSheetActions = deviceSearchBottomSheetActions,
            deviceFoundByBLEBottomSheetUiState = deviceFoundByBLEBottomSheetUiState,
            deviceFoundByBLEBottomSheetActions = deviceFoundByBLEBottomSheetActions,
            googleMapContent = googleMapContent,
        )

        // With no snackbar state the function returns here and nothing is laid over the map. In
        // that case showSnackbarState is not read.
        val nonNullSnackbarUiState = snackbarUiState ?: return

        // The snackbar is emitted after the main content, so inside the Box that owns boxScope it
        // stacks on top of it. It is pinned to the top centre with 16 dp margins at each side.
        // Reading showSnackbarState.value during composition makes this recompose when the flag
        // changes. Dismissal is reported to onDismissLuupSnackbar; the flag is not reset here.
        LuupSnackbarLayout(
            modifier = with(boxScope) { Modifier.align(Alignment.TopCenter) }
                .padding(horizontal = 16.dp),
            show = showSnackbarState.value,
            uiState = nonNullSnackbarUiState,
            onDismiss = onDismissLuupSnackbar,
        )
    }
}
