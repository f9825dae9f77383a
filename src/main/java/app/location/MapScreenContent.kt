/*
 * Builds the composable content for the map screen. MapScreenWithViewModel is wired to the
 * activity's view model and fragment manager, and to callback objects for the map and for each
 * bottom sheet. Most callbacks are wrappers that pair the activity with an integer. The center-map
 * callback is built from the TracerManager passed in instead.
 */
package app.location

import androidx.compose.runtime.Composable
import app.ble.devicefound.DeviceFoundBottomSheetActions
import app.map.GoogleMapActions
import app.map.MapCallbacks
import app.map.MapScreenWithViewModel
import app.map.NoOpLambda
import app.port.JaltaRexBottomSheetActions
import app.ixvirix.EndIxviRixBottomSheetActions
import app.ixvirix.UnitInstance
import app.reservation.ReservationSupportBottomSheetActions
import app.tracing3.TracerManager
import app.ui.nearby.NearByPortBottomSheetActions
import app.ui.textfield.ActionLambda
import app.ui4.AppScaffold
import sc.luup.luup_android.ui.map2.Map2Activity

// Content of Map2Activity: the map screen inside the app scaffold.
internal fun Map2Activity.mapScreenContent(state: TracerManager): @Composable () -> Unit = {
  AppScaffold(false) {
    // ReservationSupportBottomSheetActions and DeviceFoundBottomSheetActions take positional
    // arguments, so their order must match their constructors. Two reservation handlers are bound
    // view model references, and the other seven go through the activity. The two trailing unnamed
    // arguments bind by position, which Kotlin allows only because the named arguments before them
    // sit at their own positions. The long-click, map-ready, image-preview and favorite handlers
    // use shared objects rather than activity-bound wrappers.
    MapScreenWithViewModel(
        mapViewModel = mapViewModel,
        supportFragmentManager = supportFragmentManager,
        googleMapActions =
            GoogleMapActions(
                onMapLongClick = NoOpLambda.onMapLongClick,
                onPlaceSpaceClick = MapActionLambda(this, 1),
                onFeePolicyClick = MapPinLambda(this, 0),
                onReturnablePlaceSpaceClick = MapPinLambda(this, 1),
                onParkingSpaceClick = MapPinLambda(this, 2),
                onParkingLotClick = MapPinLambda(this, 3),
                onMapImagePreviewClick = MapCallbacks.onMapImagePreviewClick,
                onMapReady = NoOpLambda.onMapReady,
                onObservableLatLngChange = MapActionLambda(this, 3),
                onCenterMapClick = ActionLambda(state, 5)),
        mapEndIxviRixSearchCallBack =
            EndIxviRixBottomSheetActions(
                endIxviRixRouteFinder = UnitInstance,
                onSuggestJapaneseAddressClick = MapActivityAction(this, 12)),
        mapNearByIxviRixSearchCallBack =
            NearByPortBottomSheetActions(
                onNearByPortBottomSheetClick = MapActionLambda(this, 4)),
        jaltaRexBottomSheetActions =
            JaltaRexBottomSheetActions(
                onFavoriteButtonClick = IgnoreResultFunction,
                onShareButtonClick = MapActionLambda(this, 0)),
        reservationSupportBottomSheetActions =
            ReservationSupportBottomSheetActions(
                mapViewModel::hideBottomSheet,
                mapViewModel.reservationSupport::onDeviceSearchClick,
                MapActivityAction(this, 2),
                MapActivityAction(this, 3),
                MapActivityAction(this, 4),
                MapActivityAction(this, 5),
                MapActivityAction(this, 6),
                MapActivityAction(this, 7),
                MapActivityAction(this, 8)),
        rideMessageBottomSheetActions =
            DeviceFoundBottomSheetActions(
                MapActivityAction(this, 9),
                MapActivityAction(this, 10)),
        MapActionLambda(this, 2),
        MapActivityAction(this, 11))
  }
}
