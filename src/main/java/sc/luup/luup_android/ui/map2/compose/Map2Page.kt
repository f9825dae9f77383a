/*
 * Lays out the map screen. Map2Page collects the view model's map effect and passes its states,
 * together with the caller's actions, to Map2Content. Map2Content owns the ride-support modal
 * sheet: its current value, a history list and the snackbar visibility flag. The map it wraps
 * comes from MapContentLambda. Map2MainContent owns the scaffold's sheet. It collects the
 * bottomSheetType flow into the current and previous types, and chooses the sheet page and peek
 * height from the current one. Over the map it stacks the top widgets, the floating buttons that
 * follow the sheet, the riding info and a spinner, then overlays the reservation buttons. Map2Page
 * draws its dialogs after the content.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.map2.BottomSheetType
import sc.luup.luup_android.ui.map2.Map2ViewModel
import sc.luup.luup_android.ui.map2.compose.dialog.ConfirmDestinationPortDialog
import sc.luup.luup_android.ui.map2.compose.dialog.LocationPermissionDialog
import sc.luup.luup_android.ui.map2.compose.dialog.ProceedJustBeforeRideConfirmationDialog
import sc.luup.luup_android.ui.port.compose.JaltaRexBottomSheetActions
import sc.luup.luup_android.ui.port.compose.PortPage
import sc.luup.luup_android.ui.port.compose.PortPageUiState
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide

/**
 * The map page: Map2Content fed from the view model's states, the bottom sheet shown from its
 * bottomSheetType flow, and its dialog. The host hands in the actions that leave the page.
 */
@Composable
internal fun Map2Page(
    viewModel: Map2ViewModel,
    mapFloatingButtonActions: MapFloatingButtonActions = MapFloatingButtonActions(),
    mapBannerActions: MapBannerActions = MapBannerActions(),
    rideSupportBottomSheetActions: RideSupportBottomSheetActions = RideSupportBottomSheetActions(),
    ridingInfoActions: RidingInfoActions = RidingInfoActions(),
    portFilterActions: PortFilterActions = PortFilterActions(),
    deviceFilterBottomSheetActions: DeviceFilterBottomSheetActions = DeviceFilterBottomSheetActions(),
    portPageUiState: () -> PortPageUiState = Map2PageInitialUiState,
    jaltaRexBottomSheetActions: JaltaRexBottomSheetActions = JaltaRexBottomSheetActions(),
    currentPortBottomSheetActions: CurrentPortBottomSheetActions = CurrentPortBottomSheetActions(),
    nearByPortBottomSheetActions: NearByPortBottomSheetActions = NearByPortBottomSheetActions(),
    reservationBottomSheetActions: ReservationBottomSheetActions = ReservationBottomSheetActions(),
    reservationSupportBottomSheetActions: ReservationSupportBottomSheetActions = ReservationSupportBottomSheetActions(),
    deviceSearchBottomSheetActions: DeviceSearchBottomSheetActions = DeviceSearchBottomSheetActions(),
    deviceFoundByBLEBottomSheetActions: DeviceFoundByBLEBottomSheetActions = DeviceFoundByBLEBottomSheetActions(),
    googleMapActions: GoogleMapActions = GoogleMapActions(),
    snackbarUiState: LuupSnackbarUiState? = null,
    onDismissLuupSnackbar: () -> Unit = {},
    onBackHandler: () -> Unit = {},
    onOpenLocationSetting: () -> Unit = {},
) {
    // The map effect starts as null until the flow emits. The State object, not its value, is
    // handed to Map2PageGoogleMapEffectGetter, so the value is read later, where it is used.
    val googleMapEffect = viewModel.googleMapEffect.collectAsState(initial = null)
    // The same instance feeds Map2Content and GoogleMapContent, so both see the same map state.
    val map2UiState = viewModel.map2UiState
    // The arguments are positional and must follow Map2Content's parameter order. The second null
    // is initialModalBottomSheet, so no ride-support modal is open at first. The bottom sheet type
    // is passed as a lambda that returns the view model's flow. The trailing lambda becomes
    // googleMapContent.
    Map2Content(
        map2UiState,
        mapFloatingButtonActions,
        mapBannerActions,
        viewModel.googleMapUiState,
        viewModel.mapBannerMessageUiState,
        viewModel.ridingInfoUiState,
        rideSupportBottomSheetActions,
        ridingInfoActions,
        viewModel.portFilterUiState,
        portFilterActions,
        deviceFilterBottomSheetActions,
        portPageUiState,
        jaltaRexBottomSheetActions,
        viewModel.currentPortUiState,
        currentPortBottomSheetActions,
        viewModel.nearByPortBottomSheetPageUiState,
        nearByPortBottomSheetActions,
        snackbarUiState,
        null,
        { viewModel.bottomSheetType },
        viewModel::onSelectModeCloseButtonClick,
        viewModel::onHideBottomSheet,
        viewModel::hideBottomSheet,
        onBackHandler,
        onDismissLuupSnackbar,
        viewModel.reservationBottomSheetUiState,
        reservationBottomSheetActions,
        viewModel.reservationSupportBottomSheetUiState,
        reservationSupportBottomSheetActions,
        viewModel.deviceSearchBottomSheetUiState,
        deviceSearchBottomSheetActions,
        viewModel.deviceFoundByBLEBottomSheetUiState,
        deviceFoundByBLEBottomSheetActions,
    ) {
        // Three map callbacks are replaced with ones bound to the view model; the caller's
        // googleMapActions supplies the rest.
        GoogleMapContent(
            map2UiState = map2UiState,
            googleMapUiState = viewModel.googleMapUiState,
            portFilterUiState = viewModel.portFilterUiState,
            googleMapEffect = Map2PageGoogleMapEffectGetter(googleMapEffect),
            actions = googleMapActions.copy(
                onReset = Map2PageResetGoogleMapEffect(viewModel),
                onUpdateCameraPositionState = Map2PageCameraPositionUpdater(viewModel),
                onCancelGetGeoHashPorts = Map2PageCancelGeoHashPorts(viewModel),
            ),
        )
    }

    // The view model's dialog; its buttons go to the view model's dialog handler.
    viewModel.dialogUiState?.let { dialogUiState ->
        val handler = viewModel.dialogActionHandler
        // Drawn only while the view model's dialogUiState is non-null. Each button goes to the
        // matching handler method.
        LuupDialogLayout(
            uiState = dialogUiState,
            onPrimaryButtonClick = handler::onPrimaryButtonClick,
            onSecondaryButtonClick = handler::onSecondaryButtonClick,
            onGeneralButtonClick = handler::onGeneralButtonClick,
            onDismissRequest = handler::onDismissRequest,
        )
    }
    // The primary button clears the flag first, so the dialog is gone on the next recomposition,
    // and then opens the location settings. The general button only clears the flag.
    if (map2UiState.shouldShowLocationPermissionDialog) {
        LocationPermissionDialog(
            onPrimaryButtonClick = {
                viewModel.updateShouldLocationPermissionDialog(false)
                onOpenLocationSetting()
            },
            onGeneralButtonClick = { viewModel.updateShouldLocationPermissionDialog(false) },
        )
    }
    // The primary button asks the view model to show the nearby-port sheet. A dismiss request goes
    // to dismissConfirmDestinationPortDialog.
    if (map2UiState.shouldShowConfirmDestinationPortDialog) {
        ConfirmDestinationPortDialog(
            onPrimaryButtonClick = { viewModel.showBottomSheet(BottomSheetType.NearByPort) },
            onDismissRequest = viewModel::dismissConfirmDestinationPortDialog,
        )
    }
    (map2UiState.shouldShowProceedJustBeforeRideConfirmation as? ProceedJustBeforeRide.Confirmation)?.let {
        // Shown only when the value is a Confirmation; null or any other value draws nothing. Both
        // buttons set the value to null, which closes the dialog.
        ProceedJustBeforeRideConfirmationDialog(
            confirmation = it,
            onPrimaryButtonClick = { viewModel.updateShouldShowProceedJustBeforeRideConfirmation(null) },
            onGeneralButtonClick = { viewModel.updateShouldShowProceedJustBeforeRideConfirmation(null) },
        )
    }
}

/**
 * The map with its widgets and bottom sheets, inside the ride-support modal sheet.
 */
@Composable
internal fun Map2Content(
    map2UiState: Map2UiState,
    mapFloatingButtonActions: MapFloatingButtonActions,
    mapBannerActions: MapBannerActions,
    googleMapUiState: GoogleMapUiState,
    mapBannerMessageUiState: MapBannerMessageUiState,
    ridingInfoUiState: RidingInfoUiState,
    rideSupportBottomSheetActions: RideSupportBottomSheetActions,
    ridingInfoActions: RidingInfoActions,
    portFilterUiState: PortFilterUiState,
    portFilterActions: PortFilterActions,
    deviceFilterBottomSheetActions: DeviceFilterBottomSheetActions,
    portPageUiState: () -> PortPageUiState,
    jaltaRexBottomSheetActions: JaltaRexBottomSheetActions,
    currentPortUiState: CurrentPortUiState,
    currentPortBottomSheetActions: CurrentPortBottomSheetActions,
    nearByPortBottomSheetPageUiState: NearByPortBottomSheetPageUiState,
    nearByPortBottomSheetActions: NearByPortBottomSheetActions,
    snackbarUiState: LuupSnackbarUiState?,
    initialModalBottomSheet: RideSupportBottomSheetItem.ModalBottomSheet?,
    bottomSheetType: () -> SharedFlow<BottomSheetType?>,
    onSelectModeCloseButtonClick: () -> Unit,
    onHideBottomSheet: (BottomSheetType) -> Unit,
    hideBottomSheet: () -> Unit,
    onBackHandler: () -> Unit,
    onDismissLuupSnackbar: () -> Unit,
    reservationBottomSheetUiState: ReservationBottomSheetUiState,
    reservationBottomSheetActions: ReservationBottomSheetActions,
    reservationSupportBottomSheetUiState: ReservationSupportBottomSheetUiState,
    reservationSupportBottomSheetActions: ReservationSupportBottomSheetActions,
    deviceSearchBottomSheetUiState: DeviceSearchBottomSheetUiState,
    deviceSearchBottomSheetActions: DeviceSearchBottomSheetActions,
    deviceFoundByBLEBottomSheetUiState: DeviceFoundByBLEBottomSheetUiState,
    deviceFoundByBLEBottomSheetActions: DeviceFoundByBLEBottomSheetActions,
    googleMapContent: @Composable () -> Unit,
) {
    // The scope lives as long as this composition. map2ContentUpdateModalBottomSheet launches its
    // state updates on it.
    val scope = rememberCoroutineScope()
    // The stack of ride-support modal sheets. It is shared by the dismiss handler and the map
    // content, so both work on one history.
    val history = remember { mutableStateListOf<RideSupportBottomSheetItem.ModalBottomSheet>() }
    // Starts true, so the snackbar can show until a modal sheet opens.
    val showSnackbarState = remember { mutableStateOf(true) }
    // remember keeps the first initialModalBottomSheet. A different value passed on a later
    // recomposition is ignored.
    val rideSupportModalBottomSheetState = remember { mutableStateOf(initialModalBottomSheet) }
    // The modal sheet shows whatever the state holds. The riding device's type is null when
    // nothing is being ridden. Dismissing goes through the history handler, and next-action taps
    // go to the ride-support actions.
    RideSupportModalBottomSheet(
        sheet = rideSupportModalBottomSheetState.value,
        type = map2UiState.ridingDevice?.deviceType,
        onDismissRequest = HistoryDismissHandler(history, scope, showSnackbarState, rideSupportModalBottomSheetState),
        onNextActionClick = ItemClickHandler(rideSupportBottomSheetActions),
    ) {
        // The Box's scope is passed on as boxScope, so the map content can align children inside
        // it.
        Box(modifier = Modifier.fillMaxSize()) {
            // MapContentLambda returns a composable lambda, which is invoked at once. It receives
            // the history, scope and both state holders, so the map content can open and close
            // modal sheets.
            MapContentLambda(
                map2UiState = map2UiState,
                mapFloatingButtonActions = mapFloatingButtonActions,
                mapBannerActions = mapBannerActions,
                bottomSheetType = bottomSheetType,
                googleMapUiState = googleMapUiState,
                mapBannerMessageUiState = mapBannerMessageUiState,
                ridingInfoUiState = ridingInfoUiState,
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
                snackbarUiState = snackbarUiState,
                boxScope = this,
                history = history,
                scope = scope,
                showSnackbarState = showSnackbarState,
                rideSupportModalBottomSheetState = rideSupportModalBottomSheetState,
                rideSupportBottomSheetActions = rideSupportBottomSheetActions,
                googleMapContent = googleMapContent,
                onDismissLuupSnackbar = onDismissLuupSnackbar,
            )()
        }
    }
}

/**
 * Shows a ride-support modal sheet (null closes it); the snackbar stays hidden while one is open.
 */
internal fun map2ContentUpdateModalBottomSheet(
    scope: CoroutineScope,
    showSnackbarState: MutableState<Boolean>,
    rideSupportModalBottomSheetState: MutableState<RideSupportBottomSheetItem.ModalBottomSheet?>,
    modalBottomSheet: RideSupportBottomSheetItem.ModalBottomSheet?,
) {
    // The writes run in a coroutine on the passed scope rather than during the call. For example,
    // passing a sheet sets the snackbar flag to false and opens that sheet; passing null sets the
    // flag back to true and closes the modal.
    scope.launch {
        showSnackbarState.value = modalBottomSheet == null
        rideSupportModalBottomSheetState.value = modalBottomSheet
    }
}

/**
 * Suspends, so it must be called from a coroutine such as one launched on a remembered scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun BottomSheetScaffoldState.hideBottomSheetIfNeeded() {
    // An already hidden sheet is left alone. Any other value, partly or fully expanded, is
    // animated to hidden.
    if (bottomSheetState.currentValue != SheetValue.Hidden) bottomSheetState.hide()
}

/**
 * The map, its widgets and the bottom sheet that the bottomSheetType flow asks for.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun Map2MainContent(
    map2UiState: Map2UiState,
    mapFloatingButtonActions: MapFloatingButtonActions,
    mapBannerActions: MapBannerActions,
    bottomSheetType: () -> SharedFlow<BottomSheetType?>,
    googleMapUiState: GoogleMapUiState,
    mapBannerMessageUiState: MapBannerMessageUiState,
    ridingInfoUiState: RidingInfoUiState,
    rideSupportBottomSheetActions: RideSupportBottomSheetActions,
    ridingInfoActions: RidingInfoActions,
    portFilterUiState: PortFilterUiState,
    portFilterActions: PortFilterActions,
    deviceFilterBottomSheetActions: DeviceFilterBottomSheetActions,
    portPageUiState: () -> PortPageUiState,
    jaltaRexBottomSheetActions: JaltaRexBottomSheetActions,
    currentPortUiState: CurrentPortUiState,
    currentPortBottomSheetActions: CurrentPortBottomSheetActions,
    nearByPortBottomSheetPageUiState: NearByPortBottomSheetPageUiState,
    nearByPortBottomSheetActions: NearByPortBottomSheetActions,
    onSelectModeCloseButtonClick: () -> Unit,
    onHideBottomSheet: (BottomSheetType) -> Unit,
    hideBottomSheet: () -> Unit,
    onBackHandler: () -> Unit,
    reservationBottomSheetUiState: ReservationBottomSheetUiState,
    reservationBottomSheetActions: ReservationBottomSheetActions,
    reservationSupportBottomSheetUiState: ReservationSupportBottomSheetUiState,
    reservationSupportBottomSheetActions: ReservationSupportBottomSheetActions,
    deviceSearchBottomSheetUiState: DeviceSearchBottomSheetUiState,
    deviceSearchBottomSheetActions: DeviceSearchBottomSheetActions,
    deviceFoundByBLEBottomSheetUiState: DeviceFoundByBLEBottomSheetUiState,
    deviceFoundByBLEBottomSheetActions: DeviceFoundByBLEBottomSheetActions,
    googleMapContent: @Composable () -> Unit,
) {
    // The scope is tied to this composition and is used for the sheet's animations and type
    // changes.
    val scope = rememberCoroutineScope()
    // The sheet type now shown. It picks the sheet page and the peek height, and is written when
    // the bottomSheetType flow emits.
    val currentBottomSheet = remember { mutableStateOf<BottomSheetType?>(null) }
    // The type shown before the current one, kept up to date by onBottomSheetTypeChange.
    val previousBottomSheet = remember { mutableStateOf<BottomSheetType?>(null) }
    // Set through the state handler when a current-port sheet refuses a change. The effect below
    // reads it.
    val currentPortPartialExpandTrigger = remember { mutableStateOf(false) }
    // The same kind of trigger, for the reservation sheet.
    val reservationPartialExpandTrigger = remember { mutableStateOf(false) }
    // One confirmValueChange for the page's life, reading the latest actions: a new lambda would make
    // rememberStandardBottomSheetState a new, hidden sheet state that the type collector below never moves.
    val latestCurrentPortBottomSheetActions = rememberUpdatedState(currentPortBottomSheetActions)
    // Lets the remembered confirmValueChange read the newest reservation actions without being
    // rebuilt.
    val latestReservationBottomSheetActions = rememberUpdatedState(reservationBottomSheetActions)
    // The sheet starts hidden and is allowed to hide again. For each proposed value, a new handler
    // is built from the current type and the latest actions, and that handler decides whether the
    // change is accepted.
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false,
        confirmValueChange = remember {
            { value: SheetValue ->
                BottomSheetStateHandler.Companion.Factory(
                    currentBottomSheet = currentBottomSheet.value,
                    onCurrentPortHeightShrunk = latestCurrentPortBottomSheetActions.value.onHeightShrunk,
                    onCurrentPortPartialExpandTriggerChange = { trigger -> currentPortPartialExpandTrigger.value = trigger },
                    reservationBottomSheetActions = latestReservationBottomSheetActions.value,
                    onReservationPartialExpandTriggerChange = { trigger -> reservationPartialExpandTrigger.value = trigger },
                ).handler.confirmValueChange(value)
            }
        },
    )
    // The scaffold shares this sheet state, so the scaffold, the follow view and the type
    // collector all move the same sheet.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    // The height of the top widget column in pixels, written by onSizeChanged below. It is the
    // lowest y that the following buttons may reach.
    val topWidgetsHeight = remember { mutableIntStateOf(0) }

    // Starts once for this composition, so bottomSheetType() is called only once. Every emitted
    // type, null included, goes through onBottomSheetTypeChange with the values captured here.
    LaunchedEffect(Unit) {
        bottomSheetType().collect { type ->
            onBottomSheetTypeChange(
                scope = scope,
                type = type,
                currentBottomSheet = currentBottomSheet,
                previousBottomSheet = previousBottomSheet,
                scaffoldState = scaffoldState,
                map2UiState = map2UiState,
                currentPortBottomSheetActions = currentPortBottomSheetActions,
            )
        }
    }
    // A refused hide asks the sheet back to its partial height.
    LaunchedEffect(currentPortPartialExpandTrigger.value, reservationPartialExpandTrigger.value) {
        // Restarts only when either trigger's value changes. Setting a trigger that is already
        // true to true again does not restart it. When either trigger is true, the sheet is moved
        // to its partial height.
        if (currentPortPartialExpandTrigger.value || reservationPartialExpandTrigger.value) sheetState.partialExpand()
    }
    // backHandlerAction builds the back action from both callbacks and the current type, so back
    // behaves differently with and without a sheet.
    BackHandler(onBack = backHandlerAction(hideBottomSheet, onBackHandler, currentBottomSheet, onHideBottomSheet))

    // Reading the state here recomposes the scaffold whenever the type changes.
    val type = currentBottomSheet.value
    // 1.dp with no sheet: "partly expanded" then sits above "hidden", so the first sheet's
    // partialExpand(), called before its own peek height is laid out, still moves and lands there.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetPeekHeight = if (type?.initialPeekHeight is BottomSheetType.InitialPeekHeight.Dynamic.CurrentPort) {
            // The current-port sheet's dynamic peek height comes from the ui state, converted to
            // dp.
            map2UiState.beforeRideCurrentPortPartialHeight.dp
        } else {
            // Any other type uses its fixed initial peek height. A missing type, or a type whose
            // value is null, falls back to 1.dp.
            type?.initialPeekHeight?.value ?: 1.dp
        },
        sheetDragHandle = null,
        sheetContent = {
            when (type) {
                // The `when` covers every type plus null. A new sheet type needs a branch here, as
                // well as any peek-height handling above.
                BottomSheetType.CurrentPort -> CurrentPort(uiState = currentPortUiState, actions = currentPortBottomSheetActions)
                BottomSheetType.NearByPort -> NearByPortBottomSheetPage(
                    searchPlace = googleMapUiState.searchPlace,
                    uiState = nearByPortBottomSheetPageUiState,
                    actions = nearByPortBottomSheetActions,
                )
                BottomSheetType.DeviceFilter -> DeviceFilter(
                    initDeviceFilter = portFilterUiState.deviceFilterType,
                    actions = deviceFilterBottomSheetActions,
                )
                // The badge-icon tap is replaced with one that can move the scaffold's sheet using
                // this scope. The other actions come from the caller.
                BottomSheetType.JaltaRex -> PortPage(uiState = portPageUiState, actions = jaltaRexBottomSheetActions.copy(
                    onDeviceBadgeIconClick = onDeviceBadgeIconClick(scope, scaffoldState),
                ))
                // The sheet for a device found by BLE, fed by its own ui state and actions.
                BottomSheetType.DeviceFoundByBLE -> DeviceFoundByBLEBottomSheet.Page(
                    uiState = deviceFoundByBLEBottomSheetUiState,
                    actions = deviceFoundByBLEBottomSheetActions,
                )
                // The device-search pages below all share one ui state and one actions object.
                // Only the page differs by type.
                BottomSheetType.DeviceSearch.Description -> DeviceSearchDescriptionBottomSheetPage(
                    uiState = deviceSearchBottomSheetUiState,
                    actions = deviceSearchBottomSheetActions,
                )
                // This page gets its own view model from hiltViewModel, which it uses to rebuild
                // three callbacks.
                BottomSheetType.DeviceSearch.Cancelled -> DeviceSearchCancelledBottomSheetPage(
                    uiState = deviceSearchBottomSheetUiState,
                    actions = deviceSearchBottomSheetActions,
                )
                BottomSheetType.DeviceSearch.Reserved -> DeviceSearchReservedBottomSheetPage(
                    uiState = deviceSearchBottomSheetUiState,
                    actions = deviceSearchBottomSheetActions,
                )
                BottomSheetType.DeviceSearch.NotFound -> DeviceNotFoundBottomSheetPage(
                    uiState = deviceSearchBottomSheetUiState,
                    actions = deviceSearchBottomSheetActions,
                )
                BottomSheetType.ReservationSupport -> ReservationSupportBottomSheetPage(
                    uiState = reservationSupportBottomSheetUiState,
                    actions = reservationSupportBottomSheetActions,
                )
                // The ongoing and cancelled reservation pages share state and actions. Their
                // bottom buttons are drawn outside the scaffold, further down.
                BottomSheetType.Reservation.Ongoing -> ReservationOngoingBottomSheetPage(
                    uiState = reservationBottomSheetUiState,
                    actions = reservationBottomSheetActions,
                )
                BottomSheetType.Reservation.Cancelled -> ReservationCancelledBottomSheetPage(
                    uiState = reservationBottomSheetUiState,
                    actions = reservationBottomSheetActions,
                )
                // The ride-support page takes only actions and reads no state here.
                BottomSheetType.RideSupport -> RideSupportPage(actions = rideSupportBottomSheetActions)
                // With no sheet, the content is a 1.dp box, matching the 1.dp peek height.
                null -> Box(modifier = Modifier.size(1.dp))
            }
        },
    ) {
        // The map layer under the sheet. Children drawn later appear above earlier ones.
        Box(modifier = Modifier.fillMaxSize()) {
            // Drawn first, so every widget below sits on top of the map.
            googleMapContent()
            // Each size change stores the column's pixel height, which keeps the following buttons
            // below these widgets.
            Column(modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth().onSizeChanged { topWidgetsHeight.intValue = it.height }) {
                // The select-mode header is shown only while the map is in select mode, and its
                // close button goes to the caller.
                if (map2UiState.mapState.isInSelectMode) {
                    Map2SelectModeHeader(
                        mapState = map2UiState.mapState,
                        onSelectModeCloseButtonClick = onSelectModeCloseButtonClick,
                    )
                }
                // The port filter is shown while the ui state marks it visible.
                if (map2UiState.isPortFilterVisible) {
                    PortFilter(uiState = portFilterUiState, actions = portFilterActions)
                }
                // The banner reports both taps and impression events through the banner actions.
                if (map2UiState.isBannerMessageVisible) {
                    MapBannerMessage(
                        uiState = mapBannerMessageUiState,
                        onItemClick = mapBannerActions.onItemClick,
                        onImpEventTrigger = mapBannerActions.onImpEventTrigger,
                    )
                }
                // The whole map ui state is passed as the visibility source, together with its
                // attention content and map state.
                RidingOperationContent(
                    widgetsVisibility = map2UiState,
                    content = map2UiState.behaviorAttentionContent,
                    mapState = map2UiState.mapState,
                    actions = mapFloatingButtonActions,
                )
            }
            // The buttons that a sheet would cover stay just above its top edge, below the widgets above.
            BottomSheetFollowView(minAxisY = topWidgetsHeight.intValue, bottomSheetState = sheetState) {
                // The buttons are right-aligned with 16.dp padding and 12.dp gaps. Round buttons
                // are 44.dp, and the scan and begin buttons span the full width.
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    if (map2UiState.isNormalMenuButtonVisible) {
                        FloatingMenuButton(modifier = Modifier.size(44.dp), onClick = mapFloatingButtonActions.onMenuButtonClick)
                    }
                    if (map2UiState.isNormalSearchButtonVisible) {
                        FloatingSearchButton(modifier = Modifier.size(44.dp), onClick = mapFloatingButtonActions.onSearchButtonClick)
                    }
                    if (map2UiState.isNormalCurrentLocButtonVisible) {
                        FloatingLocationButton(modifier = Modifier.size(44.dp), onClick = mapFloatingButtonActions.onCurrentLocationButtonClick)
                    }
                    if (map2UiState.isScanQRCodeButtonVisible) {
                        ScanQrCodeButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = mapFloatingButtonActions.onScanQrCodeButtonClick,
                        )
                    }
                    if (map2UiState.isBeginRidePreparationButtonVisible) {
                        BeginRidePreparationButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = mapFloatingButtonActions.onBeginRidePreparationButtonClick,
                        )
                    }
                }
            }
            // The riding info is pinned to the bottom with 16.dp padding. Its back handling is
            // given onBackHandler.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                if (map2UiState.isRidingInfoVisible) {
                    RidingInfo(uiState = ridingInfoUiState, actions = ridingInfoActions, onBackHandler = onBackHandler)
                }
            }
            // The spinner comes last in the Box, so it draws centred above the map and its
            // widgets.
            if (map2UiState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
    // The reservation sheets' bottom buttons, over the room that each sheet leaves at its end.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // This Box comes after the scaffold, so the buttons draw over the sheet. They show only
        // while the ui state says so.
        if (reservationBottomSheetUiState.isReservationOngoingBottomButtonVisible) {
            ReservationOngoingBottomButtons(
                uiState = reservationBottomSheetUiState,
                onScanQrCodeButtonClick = reservationBottomSheetActions.onScanQrCodeButtonClick,
                onNextButtonClick = reservationBottomSheetActions.onNextButtonClick,
            )
        }
        // The cancelled-reservation buttons retry the reservation or scan a QR code, through the
        // reservation actions.
        if (reservationBottomSheetUiState.isReservationCancelledBottomButtonVisible) {
            RetryReservationAndScanQrCodeButtons(
                onRetryReservationButtonClick = reservationBottomSheetActions.onRetryReservationButtonClick,
                onScanQrCodeButtonClick = reservationBottomSheetActions.onScanQrCodeButtonClick,
            )
        }
    }
}

/**
 * Previews the map content in the Japanese locale.
 */
@Preview(locale = "ja")
@Composable
internal fun Map2ContentPreview() {
    // Delegates to map2ContentPreview for the content shown.
    ComposableSingletonsMap2PageKt.map2ContentPreview()
}
