/*
 * Builds the map screen from a MapScreenViewModel and lays out its Material3 bottom sheet.
 * MapScreenWithViewModel turns view-model state holders into UI state and turns the view model,
 * fragment manager, activity and result launchers into action bundles, then passes them all by
 * name to MapScreen. MapScreen keeps two local flags, starts lifecycle and keyed effects, and
 * hands everything to MapScreenContent inside a Surface. MapBottomSheetScaffold owns a
 * hidden-by-default sheet state and a remembered current BottomSheetContent, which its effects,
 * the sheet content and the main content all share. Two helpers hide the sheet before running a
 * callback and start the QR reader for a result.
 */
package app.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay
import app.ui5.MultiActionLambda
import app.api.ImageSource
import app.api.MultiTaskHandler
import app.appearance.flow.VerificationStep
import app.ble.devicefound.DeviceFoundBottomSheetActions
import app.bottomsheet.BottomSheetContent
import app.bottomsheet.rememberSheetOffset
import app.chip.ChipController
import app.citydetail.CityDetailBottomSheetActions
import app.coupon.CredentialSetState
import app.devicesearch.DeviceSearchUiState
import app.filter.DeviceFilterState
import app.lambdas2.DispatchLambda
import app.location.Map2Action
import app.location.MapScreenViewModel
import app.location.ReservationPortClickAction
import app.location.RidePreparationAction
import app.nfc.RideUiState
import app.port.JaltaRexBottomSheetActions
import jaltarex.JaltaRexViewModel
import app.ixvirix.EndIxviRixBottomSheetActions
import app.reservation.ReservationBottomSheetActions
import app.reservation.ReservationSupportBottomSheetActions
import app.ekyc.flow.Worker
import app.ridestate.RideStateAction
import app.ridesupport.RideSupportBottomSheetActions
import app.riding.ApiClient
import app.selection.SelectedItem
import app.shared.util.MixedHelpers
import app.ui.color.ContextColorResolver
import app.ui.compose.ContentLambda
import app.ui.devicefilter.DeviceFilterBottomSheetActions
import app.ui.nearby.NearByPortBottomSheetActions
import app.ui.nearby.PortStateHolder
import app.ui.search.EmptyState
import app.ui4.LifecycleEffectHolder
import auth.phone.GetNearByPortsUseCase
import app.viewmodel.ViewModelAction
import sc.luup.luup_android.ui.qr_reader.QrReaderActivity

/**
 * Takes every UI state and action bundle for the map and adds two local flags that its effects and
 * MapScreenContent share.
 */
@Composable
fun MapScreen(
    map2UiState: MapState,
    mapFloatingButtonActions: MapFloatingButtonActions,
    googleMapUiState: RideUiState,
    ridingInfoUiState: ApiClient,
    multiTaskHandler: MultiTaskHandler?,
    ridingInfoActions: RidingInfoActions,
    portFilterUiState: Worker,
    portFilterActions: PortFilterActions,
    deviceFilterBottomSheetActions: DeviceFilterBottomSheetActions,
    map2PermissionActions: MapPermissionActions,
    portPageUiState: () -> Unit,
    jaltaRexBottomSheetActions: JaltaRexBottomSheetActions,
    endIxviRixUiState: GetNearByPortsUseCase,
    endIxviRixBottomSheetActions: EndIxviRixBottomSheetActions,
    nearByPortBottomSheetPageUiState: PortStateHolder,
    nearByPortBottomSheetActions: NearByPortBottomSheetActions,
    selectedItemState: SelectedItem?,
    bottomSheetType: Map2Action,
    onSelectModeCloseButtonClick: Map2Action,
    onBottomSheetVisibilityChange: SheetDismissAction,
    onDismissLuupSnackbar: Map2Action,
    onBackHandler: DispatchLambda,
    reservationBottomSheetUiState: ImageSource,
    reservationBottomSheetActions: ReservationBottomSheetActions,
    reservationSupportBottomSheetUiState: VerificationStep,
    reservationSupportBottomSheetActions: ReservationSupportBottomSheetActions,
    deviceSearchBottomSheetUiState: DeviceSearchUiState,
    deviceSearchBottomSheetActions: EmptyState,
    deviceFoundByBLEBottomSheetUiState: CredentialSetState,
    deviceFoundByBLEBottomSheetActions: DeviceFoundBottomSheetActions,
    cityDetailBottomSheetUiState: ChipController,
    cityDetailBottomSheetActions: CityDetailBottomSheetActions,
    deviceFilterState: DeviceFilterState?,
    bottomSheetStateHolderActions: BottomSheetStateHolderActions,
    googleMapContent: @Composable () -> Unit
) {
    // This context goes to both the lifecycle callback and the screen-state effect, so both act on
    // the same host.
    val dummyContext = LocalContext.current
    // Starts false on each new composition. The same MutableState object goes to
    // onSelectedItemChanged and to MapScreenContent, so both work on one value.
    val isNearByPortLoading = remember { mutableStateOf(false) }
    // Shared by the lifecycle callback, the screen-state effect and the content. Each of them
    // holds the same object, not a copy.
    val isLogoutVisible = remember { mutableStateOf(false) }

    LifecycleEffectHolder.Effect(MapLifecycleCallback(map2UiState, dummyContext, isLogoutVisible))

    // Keyed on screenState(), so it runs on first composition and again whenever that value
    // changes. A running call is cancelled when the key changes.
    LaunchedEffect(map2UiState.screenState()) {
        onScreenStateChanged(map2UiState, dummyContext, isLogoutVisible)
    }

    // Runs again each time the selected item differs from the last composition, including changes
    // to or from null.
    LaunchedEffect(selectedItemState) {
        onSelectedItemChanged(selectedItemState, isNearByPortLoading)
    }

    Surface {
        // Arguments are positional and in a different order from MapScreen's own parameters.
        // Several share a type, such as the three Map2Action values, so swapping two of them would
        // still compile and quietly rewire callbacks.
        MapScreenContent(
            multiTaskHandler,
            map2UiState,
            mapFloatingButtonActions,
            bottomSheetType,
            googleMapUiState,
            ridingInfoUiState,
            ridingInfoActions,
            portFilterUiState,
            portFilterActions,
            deviceFilterBottomSheetActions,
            portPageUiState,
            jaltaRexBottomSheetActions,
            endIxviRixUiState,
            endIxviRixBottomSheetActions,
            nearByPortBottomSheetPageUiState,
            nearByPortBottomSheetActions,
            onSelectModeCloseButtonClick,
            onBottomSheetVisibilityChange,
            onBackHandler,
            reservationBottomSheetUiState,
            reservationBottomSheetActions,
            reservationSupportBottomSheetUiState,
            reservationSupportBottomSheetActions,
            deviceSearchBottomSheetUiState,
            deviceSearchBottomSheetActions,
            deviceFoundByBLEBottomSheetUiState,
            deviceFoundByBLEBottomSheetActions,
            cityDetailBottomSheetUiState,
            cityDetailBottomSheetActions,
            bottomSheetStateHolderActions,
            selectedItemState,
            deviceFilterState,
            map2PermissionActions,
            googleMapContent,
            onDismissLuupSnackbar,
            isNearByPortLoading,
            isLogoutVisible,
        )
    }
}

/**
 * Hosts the map and a bottom sheet that the user can't swipe. The sheet's movement is driven by
 * effects and event collectors, and its look by map state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapBottomSheetScaffold(
    map2UiState: MapState,
    mapFloatingButtonActions: MapFloatingButtonActions,
    bottomSheetType: Map2Action,
    googleMapUiState: RideUiState,
    ridingInfoUiState: ApiClient,
    rideSupportBottomSheetActions: RideSupportBottomSheetActions,
    ridingInfoActions: RidingInfoActions,
    portFilterUiState: Worker,
    portFilterActions: PortFilterActions,
    deviceFilterBottomSheetActions: DeviceFilterBottomSheetActions,
    portPageUiState: () -> Unit,
    jaltaRexBottomSheetActions: JaltaRexBottomSheetActions,
    endIxviRixUiState: GetNearByPortsUseCase,
    endIxviRixBottomSheetActions: EndIxviRixBottomSheetActions,
    nearByPortBottomSheetPageUiState: PortStateHolder,
    nearByPortBottomSheetActions: NearByPortBottomSheetActions,
    onSelectModeCloseButtonClick: Map2Action,
    onBottomSheetVisibilityChange: SheetDismissAction,
    onBackHandler: DispatchLambda,
    reservationBottomSheetUiState: ImageSource,
    reservationBottomSheetActions: ReservationBottomSheetActions,
    reservationSupportBottomSheetUiState: VerificationStep,
    reservationSupportBottomSheetActions: ReservationSupportBottomSheetActions,
    deviceSearchBottomSheetUiState: DeviceSearchUiState,
    deviceSearchBottomSheetActions: EmptyState,
    deviceFoundByBLEBottomSheetUiState: CredentialSetState,
    deviceFoundByBLEBottomSheetActions: DeviceFoundBottomSheetActions,
    cityDetailBottomSheetUiState: ChipController,
    cityDetailBottomSheetActions: CityDetailBottomSheetActions,
    bottomSheetStateHolderActions: BottomSheetStateHolderActions,
    googleMapContent: @Composable () -> Unit
) {
    // The content the sheet shows now. null means nothing, and the peek height then falls back to
    // 1.dp. The confirm lambda, event collector, type observer and both scaffold slots all read or
    // write this one state.
    val selectedItemState = remember { mutableStateOf<BottomSheetContent?>(null) }
    // Coroutines started here are cancelled when this composable leaves composition. It is passed
    // to confirmSheetValueChange, observeBottomSheetType and the sheet content.
    val openingSheetScope = rememberCoroutineScope()

    // lateinit lets the confirmValueChange lambda refer to the scaffold state before it exists.
    // The lambda runs only on a later sheet transition, after the assignment below. Reading it
    // earlier would throw UninitializedPropertyAccessException.
    lateinit var scaffoldState: BottomSheetScaffoldState
    // skipHiddenState = false keeps Hidden as a reachable value, and the sheet starts there. Every
    // proposed transition goes through confirmSheetValueChange, whose Boolean result accepts or
    // rejects it.
    scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            confirmValueChange = { sheetValue ->
                confirmSheetValueChange(sheetValue, scaffoldState, selectedItemState, openingSheetScope)
            },
            skipHiddenState = false,
        ),
    )

    // Built from the scaffold state and given to both the sheet content and the main content, so
    // each can follow where the sheet is.
    val sheetOffsetHolder = rememberSheetOffset(scaffoldState)

    // A Unit key means this runs once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        onScaffoldStateReady(scaffoldState)
    }
    // Collects events for as long as this composable is composed. It uses the same scaffold state
    // and selected content as the rest of this function.
    LaunchedEffect(Unit) {
        collectBottomSheetEvents(
            scaffoldState,
            bottomSheetStateHolderActions,
            jaltaRexBottomSheetActions,
            reservationBottomSheetActions,
            selectedItemState,
        )
    }
    // Restarts on each settled change of the sheet value, including the first Hidden value, so the
    // caller hears about every show or hide.
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        notifySheetVisibility(scaffoldState, onBottomSheetVisibilityChange)
    }
    // Unit key: the bottomSheetType received in the first composition is observed for the life of
    // the composition. A different instance passed later does not restart this.
    LaunchedEffect(Unit) {
        observeBottomSheetType(bottomSheetType, openingSheetScope, scaffoldState, selectedItemState)
    }

    val systemUiController = rememberSystemUiController()
    // The status bar color resource comes from the current screen state, so a screen-state change
    // also changes the resolved color.
    val statusBarColorRes = map2UiState.screenState().statusBarColorRes()
    val scaffoldBgColor = ContextColorResolver.resolve(LocalContext.current, statusBarColorRes)
    val isDarkTheme = isSystemInDarkTheme()
    // SideEffect runs after every successful recomposition, so the system bar colors are applied
    // again with the latest color, state and theme.
    SideEffect(SystemBarsEffect(systemUiController, scaffoldBgColor, map2UiState, isDarkTheme))

    // Remembered without keys, so the condition object holds the map2UiState from first
    // composition. The derived value recomputes only when the snapshot state it reads changes.
    val isSheetDimmed = remember { derivedStateOf(MapStateCondition(map2UiState, 12)) }
    // Moves alpha between 1.0 and 0.1 over 300 ms. For example, when isSheetDimmed turns true, the
    // alpha moves from 1.0 to 0.1, and back when it turns false.
    val sheetAlpha = animateFloatAsState(
        targetValue = if (isSheetDimmed.value) 0.1f else 1.0f,
        animationSpec = tween(durationMillis = 300),
        label = "",
    )
    // Elevation switches at once, with no animation, unlike the alpha.
    val sheetShadowElevation = if (isSheetDimmed.value) 0.dp else 8.dp
    // Only the top two corners are rounded. The bottom edge is square.
    val scaffoldShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)

    // Falls back to 1.dp when no sheet content is set
    val sheetPeekHeight = selectedItemState.value?.height?.peekHeight() ?: 1.dp

    // With no drag handle and sheetSwipeEnabled = false, the sheet moves only through code calls
    // on scaffoldState. The container is transparent, so any visible background comes from
    // MapBottomSheetContent. The same sheetAlpha reaches both the sheet and the main content.
    BottomSheetScaffold(
        sheetContent = {
            MapBottomSheetContent(
                sheetAlpha,
                portFilterUiState,
                deviceFilterBottomSheetActions,
                endIxviRixUiState,
                endIxviRixBottomSheetActions,
                rideSupportBottomSheetActions,
                reservationBottomSheetUiState,
                reservationBottomSheetActions,
                reservationSupportBottomSheetUiState,
                reservationSupportBottomSheetActions,
                deviceSearchBottomSheetUiState,
                deviceSearchBottomSheetActions,
                deviceFoundByBLEBottomSheetUiState,
                deviceFoundByBLEBottomSheetActions,
                selectedItemState,
                portPageUiState,
                jaltaRexBottomSheetActions,
                openingSheetScope,
                scaffoldState,
                googleMapUiState,
                nearByPortBottomSheetPageUiState,
                nearByPortBottomSheetActions,
                cityDetailBottomSheetUiState,
                cityDetailBottomSheetActions,
                sheetOffsetHolder,
            )
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = scaffoldShape,
        sheetContainerColor = Color.Transparent,
        sheetShadowElevation = sheetShadowElevation,
        sheetDragHandle = null,
        sheetSwipeEnabled = false,
        content = {
            MapScaffoldContent(
                onBackHandler,
                googleMapContent,
                sheetAlpha,
                map2UiState,
                selectedItemState,
                sheetOffsetHolder,
                ridingInfoUiState,
                ridingInfoActions,
                onSelectModeCloseButtonClick,
                mapFloatingButtonActions,
                portFilterActions,
                portFilterUiState,
            )
        },
    )
}

/**
 * Wires a MapScreenViewModel into MapScreen. It reads state holders' uiState directly and turns
 * the view model, fragment manager, activity and launchers into action objects. A shared
 * open-sheet overlay is drawn afterwards.
 */
@Composable
fun MapScreenWithViewModel(
    mapViewModel: MapScreenViewModel,
    fragmentManager: FragmentManager,
    googleMapActions: MapActions,
    endIxviRixBottomSheetActions: EndIxviRixBottomSheetActions,
    nearByPortBottomSheetActions: NearByPortBottomSheetActions,
    jaltaRexBottomSheetActions: JaltaRexBottomSheetActions,
    reservationSupportBottomSheetActions: ReservationSupportBottomSheetActions,
    deviceFoundByBLEBottomSheetActions: DeviceFoundBottomSheetActions,
    onReservationSelectedPortClick: ReservationPortClickAction,
    onBeginRidePreparationButtonClick: RidePreparationAction
) {
    // Comes from Hilt, scoped to the nearest ViewModelStoreOwner, separate from mapViewModel.
    val portSelectViewModel: JaltaRexViewModel = hiltViewModel()
    // The as? cast gives null when the composition context is not an Activity. Every action that
    // takes activity therefore receives a nullable value.
    val activity = LocalContext.current as? Activity
    val mapContext = LocalContext.current
    // Collected with the lifecycle, so updates arrive only while the lifecycle is at least
    // STARTED.
    val rideState = portSelectViewModel.pageEventHandler.collectAsStateWithLifecycle()
    // Holds null until mapEvents emits. GoogleMapContent gets the State object and sees later
    // values.
    val onMapLoaded = mapViewModel.mapEvents.collectAsState(initial = null)

    // A single launcher shared by the three QrReaderAction instances below. Its result goes back
    // to the view model through the SheetDismissAction callback.
    val qrReaderLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SheetDismissAction(mapViewModel, 8),
    )
    // Result launcher for the P2.G_2 contract. It is captured by the DispatchLambda in the
    // floating-button actions, and its result is sent to the view model.
    val resultLauncher = rememberLauncherForActivityResult(
        P2.G_2(2),
        SheetDismissAction(mapViewModel, 7),
    )

    // Eight positional entries. The first two wrap the fragment manager, and the last two are
    // forwarded from the caller and bound to the city-detail holder.
    val mapFloatingButtonActions =
        MapFloatingButtonActions(
            FragmentSheetAction(fragmentManager, 0),
            FragmentSheetAction(fragmentManager, 1),
            Map2Action(mapViewModel, 16),
            DispatchLambda(16, mapViewModel, resultLauncher),
            Map2Action(mapViewModel, 23),
            QrReaderAction(mapViewModel, mapContext, qrReaderLauncher, 2),
            onBeginRidePreparationButtonClick,
            mapViewModel.cityDetailStateHolder::onCityDetailButtonClick,
        )

    val ridingInfoUiState = mapViewModel.ridingInfoHolder.uiState
    // Both actions are Map2Action bound to the view model, told apart only by the integer.
    val ridingInfoActions =
        RidingInfoActions(
            Map2Action(mapViewModel, 24),
            Map2Action(mapViewModel, 6),
        )

    val portFilterUiState = mapViewModel.portFilterHolder.uiState
    val portFilterActions =
        PortFilterActions(
            SheetDismissAction(mapViewModel, 0),
            Map2Action(mapViewModel, 7),
        )

    val deviceFilterBottomSheetActions =
        DeviceFilterBottomSheetActions(
            ViewModelAction(mapViewModel, 20),
            Map2Action(mapViewModel, 9),
        )

    val mapPermissionActions =
        MapPermissionActions(
            Map2Action(mapViewModel, 10),
            ForceLockDeviceUseCase.INSTANCE,
        )

    // Wraps the collected rideState State object, not a value read from it, and is passed down
    // where MapScreen expects a () -> Unit.
    val portPageUiState = RideStateAction(rideState, 1)

    // Built from the same four objects as endRidePortSelectActions. The two differ only in the
    // last integer.
    val rentalSelectPortActions =
        PortSelectAction(rideState, mapViewModel, portSelectViewModel, activity, 0)

    val endRidePortSelectActions =
        PortSelectAction(rideState, mapViewModel, portSelectViewModel, activity, 1)

    // Combines actions bound here, JaltaRexDefaults entries, and two callbacks taken from the
    // caller's jaltaRexBottomSheetActions (onOtherAction, onRetry). The caller's other callbacks
    // are replaced, not forwarded.
    val jaltaRexActions =
        JaltaRexBottomSheetActions(
            rentalSelectPortActions,
            endRidePortSelectActions,
            JaltaRexDefaults.onOpen,
            MultiActionLambda(7, mapViewModel, rideState),
            ContentLambda(portSelectViewModel, fragmentManager, rideState, 25),
            JaltaRexDefaults.onInfo,
            MultiActionLambda(8, fragmentManager, portSelectViewModel),
            SheetDismissAction(mapViewModel, 1),
            JaltaRexDefaults.onClose,
            MultiActionLambda(9, portSelectViewModel, rideState),
            jaltaRexBottomSheetActions.onOtherAction,
            jaltaRexBottomSheetActions.onRetry,
            onDismiss = SheetDismissAction(mapViewModel, 2),
        )

    val rentalSelectPortUiState = mapViewModel.endIxviRixHolder.uiState
    // The first action is bound to the view model, and the image-submit click is forwarded
    // unchanged from the caller.
    val rentalSelectPortBottomSheetActions =
        EndIxviRixBottomSheetActions(
            Map2Action(mapViewModel, 11),
            endIxviRixBottomSheetActions.onSubmitPortImageClick,
        )

    val nearByPortUiDeps = mapViewModel.nearByPortHolder.uiState
    // Port selection is forwarded from the caller's actions. The other action dispatches through
    // the view model and the nullable activity.
    val nearByPortPageUiState =
        NearByPortBottomSheetActions(
            DispatchLambda(14, mapViewModel, activity),
            nearByPortBottomSheetActions.onPortSelected,
        )

    // Read as a plain value during composition. MapScreen's selected-item effect restarts when the
    // value passed here changes.
    val selectedItem = mapViewModel.selectedItemHolder.state.value

    val reservationUiState = mapViewModel.reservationHolder.uiState

    // The two ReservationPortAction entries differ only in their last integer. The QR entry shares
    // qrReaderLauncher with the other QR actions.
    val reservationBottomSheetActions =
        ReservationBottomSheetActions(
            ReservationPortAction(mapViewModel, onReservationSelectedPortClick, 0),
            ReservationPortAction(mapViewModel, onReservationSelectedPortClick, 1),
            QrReaderAction(mapViewModel, mapContext, qrReaderLauncher, 0),
            Map2Action(mapViewModel, 15),
            Map2Action(mapViewModel, 17),
            Map2Action(mapViewModel, 18),
            Map2Action(mapViewModel, 19),
            Map2Action(mapViewModel, 20),
            SheetDismissAction(mapViewModel, 4),
        )

    val reservationSupportBottomSheetUiState = mapViewModel.reservationSupportHolder.uiState

    val deviceSearchBottomSheetUiState = mapViewModel.deviceSearchHolder.uiState

    // Uses method references to the device-search holder's close and cancel handlers. The middle
    // slot opens the QR reader on the shared launcher.
    val deviceSearchBottomSheetActions =
        EmptyState(
            mapViewModel.deviceSearchStateHolder::onCloseButtonClick,
            QrReaderAction(mapViewModel, mapContext, qrReaderLauncher, 1),
            mapViewModel.deviceSearchStateHolder::onCancelButtonClick,
        )

    val deviceFoundByBLEBottomSheetUiState = mapViewModel.deviceFoundByBleHolder.uiState

    val cityDetailStateHolder = mapViewModel.cityDetailStateHolder
    val cityDetailBottomSheetUiState = cityDetailStateHolder.uiState

    // Holds one callback, routed to the view model.
    val bottomSheetStateHolderActions =
        BottomSheetStateHolderActions(SheetDismissAction(mapViewModel, 5))

    // A new lambda is created on each composition. MapScreen draws it as the map layer.
    val googleMapContent: @Composable () -> Unit = {
        GoogleMapContent(mapViewModel, onMapLoaded, googleMapActions)
    }

    val deviceFilterState = mapViewModel.deviceFilterState

    // Arguments are named here, so order does not matter. reservationSupport and deviceFoundByBLE
    // actions pass straight through from this function's parameters.
    MapScreen(
        map2UiState = mapViewModel.map2UiState,
        mapFloatingButtonActions = mapFloatingButtonActions,
        googleMapUiState = mapViewModel.googleMapUiState,
        ridingInfoUiState = ridingInfoUiState,
        multiTaskHandler = mapViewModel.multiTaskHandler,
        ridingInfoActions = ridingInfoActions,
        portFilterUiState = portFilterUiState,
        portFilterActions = portFilterActions,
        deviceFilterBottomSheetActions = deviceFilterBottomSheetActions,
        map2PermissionActions = mapPermissionActions,
        portPageUiState = portPageUiState,
        jaltaRexBottomSheetActions = jaltaRexActions,
        endIxviRixUiState = rentalSelectPortUiState,
        endIxviRixBottomSheetActions = rentalSelectPortBottomSheetActions,
        nearByPortBottomSheetPageUiState = nearByPortUiDeps,
        nearByPortBottomSheetActions = nearByPortPageUiState,
        selectedItemState = selectedItem,
        bottomSheetType = Map2Action(mapViewModel, 12),
        onSelectModeCloseButtonClick = Map2Action(mapViewModel, 13),
        onBottomSheetVisibilityChange = SheetDismissAction(mapViewModel, 3),
        onDismissLuupSnackbar = Map2Action(mapViewModel, 14),
        onBackHandler = DispatchLambda(15, fragmentManager, activity),
        reservationBottomSheetUiState = reservationUiState,
        reservationBottomSheetActions = reservationBottomSheetActions,
        reservationSupportBottomSheetUiState = reservationSupportBottomSheetUiState,
        reservationSupportBottomSheetActions = reservationSupportBottomSheetActions,
        deviceSearchBottomSheetUiState = deviceSearchBottomSheetUiState,
        deviceSearchBottomSheetActions = deviceSearchBottomSheetActions,
        deviceFoundByBLEBottomSheetUiState = deviceFoundByBLEBottomSheetUiState,
        deviceFoundByBLEBottomSheetActions = deviceFoundByBLEBottomSheetActions,
        cityDetailBottomSheetUiState = cityDetailBottomSheetUiState,
        cityDetailBottomSheetActions = cityDetailStateHolder.actions,
        deviceFilterState = deviceFilterState,
        bottomSheetStateHolderActions = bottomSheetStateHolderActions,
        googleMapContent = googleMapContent,
    )

    // Composed after MapScreen in the same scope, so the sheet it shows appears over the map
    // screen.
    val openingSheetUiDeps = mapViewModel.openingSheetHolder
    val clientSheetState = openingSheetUiDeps.currentSheet()
    // Nothing is shown while currentSheet() returns null.
    if (clientSheetState != null) {
        // Passes the holder's delay so the sheet appears after that time, not at once.
        MixedHelpers.ShowSimpleBottomSheet(clientSheetState, openingSheetUiDeps.showSheetDelayTime)
    }
}

/**
 * Hides the bottom sheet when it is showing content, then runs [callback] and waits briefly.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideBottomSheetThenInvoke(
    scaffoldState: BottomSheetScaffoldState,
    sheetOffset: MutableState<BottomSheetContent?>,
    callback: () -> Unit
) {
    // Hides only when the sheet is not already Hidden and some content is set. Otherwise the
    // callback runs at once with no animation.
    if (scaffoldState.bottomSheetState.currentValue != SheetValue.Hidden && sheetOffset.value != null) {
        // hide() suspends until the hide animation finishes. If the coroutine is cancelled here,
        // the callback never runs.
        scaffoldState.bottomSheetState.hide()
    }
    callback()
    // The caller resumes 100 ms after the callback, not right away.
    delay(100L)
}

/**
 * Opens the QR reader with the current return port and selected device.
 */
fun launchQrReader(
    context: Context,
    map2State: MapScreenViewModel,
    launcher: ActivityResultLauncher<Intent>
) {
    // Reads the current return port and selected device when this is called, not when the action
    // was built.
    val map2UiState = map2State.map2UiState
    // null when no return port is set. The extra is still written with a null value.
    val returnPortId = map2UiState.returnPort()?.id
    val selectedDeviceSerial = map2UiState.selectedDevice()?.serial

    // Targets QrReaderActivity explicitly, so no other app can receive the intent.
    val intent = Intent(context, QrReaderActivity::class.java)
    intent.putExtra("extra_return_port_id", returnPortId)
    // Always true here, whatever the screen state.
    intent.putExtra("extra_is_tab_switch_enabled", true)
    intent.putExtra("extra_selected_device_serial", selectedDeviceSerial)
    // The result comes back through the callback registered with this launcher, which in
    // MapScreenWithViewModel forwards it to the view model.
    launcher.launch(intent)
}
