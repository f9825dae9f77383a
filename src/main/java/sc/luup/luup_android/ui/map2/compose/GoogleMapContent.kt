/*
 * Shows the map screen's Google Map and keeps its camera in step with screen state. The camera
 * starts at the previously stored location and reports its movement through the given actions.
 * Several effects watch snapshot flows built from supplier objects and hand each change to a
 * collector that moves the camera or calls an action. Marker layers inside the map read state
 * through provider objects, and a shared visibility flag shows or hides them. One-shot camera
 * commands are run by GoogleMapEffectHandle, which signals each one as handled through
 * actions.onReset.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.ui.map2.ZoomType

@Composable
fun GoogleMapContent(
    map2UiState: Map2UiState,
    googleMapUiState: GoogleMapUiState,
    portFilterUiState: PortFilterUiState,
    googleMapEffect: () -> GoogleMapEffect?,
    actions: GoogleMapActions,
) {
    val context = LocalContext.current
    // This location is used only by the initializer below, which runs only when there is no saved
    // camera state to restore.
    val lastLocation = EntryPointAccessors.fromApplication(context, PreviousLocationRepositoryEntryPoint::class.java).previousLocationRepository.getPreviousLocation().toGoogleMapLatLng()
    // The Saver lets the camera position survive recreation; on first creation it centres on the
    // stored location at zoom 15.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        val cameraPositionState = CameraPositionState()
        cameraPositionState.position = CameraPosition.fromLatLngZoom(
            lastLocation,
            15F,
        )

        cameraPositionState
    }
    // Holds the zoom bucket computed from the camera zoom; the layer wrappers below read it to
    // choose how markers are drawn.
    val zoomType = remember { mutableStateOf(ZoomType.Normal) }

    // Kept in remembered state so the raw style resource is loaded once, not on every
    // recomposition.
    val mapPropertiesState = remember {
        mutableStateOf(
            MapProperties(
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json),
            ),
        )
    }
    // Turns off the built-in compass, toolbars, zoom and location buttons and tilt gestures.
    val mapUiSettingsState = remember {
        mutableStateOf(
            MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
            ),
        )
    }

    // Shared by the camera-moving and content-state collectors: it refreshes the zoom bucket
    // first, then passes the camera state to actions.
    val updateCameraState = remember<(CameraPositionState) -> Unit> {
        {
            zoomType.value = ZoomType.toZoomType(cameraPositionState.position.zoom)
            actions.onUpdateCameraPositionState(cameraPositionState)
        }
    }

    // Moving the camera cancels the geo-hash port loading; once it stops, the new camera
    // position is handed on.
    LaunchedEffect(cameraPositionState) {
        snapshotFlow(CameraMovingSupplier(cameraPositionState))
            .collect(CameraMovingCollector(actions, updateCameraState, cameraPositionState))
    }
    // Keyed on the ui state, so a new map2UiState instance cancels this collection and starts a
    // new one.
    LaunchedEffect(map2UiState, cameraPositionState) {
        snapshotFlow(ContentStateSupplier(map2UiState))
            .collect(ContentStateCollector(updateCameraState, cameraPositionState))
    }
    // filterNotNull means the collector only receives non-null device-search values.
    LaunchedEffect(googleMapUiState, cameraPositionState) {
        snapshotFlow(DeviceSearchSupplier(googleMapUiState))
            .filterNotNull()
            .collect(DeviceSearchCameraCollector(googleMapUiState, cameraPositionState))
    }
    // Watches the map state so the ride-end collector can move the camera.
    LaunchedEffect(map2UiState, cameraPositionState) {
        snapshotFlow(MapStateSupplier(map2UiState))
            .collect(RideEndCameraCollector(map2UiState, cameraPositionState))
    }
    // Feeds a port that arrived through a deep link to actions as the selected port.
    LaunchedEffect(map2UiState) {
        snapshotFlow(PortFromDeepLinkSupplier(map2UiState))
            .collect(SelectedPortCollector(actions))
    }

    val icons = remember { MarkerIcons() }
    // While a device search is in progress, taps and long presses on the map are ignored.
    GoogleMap(
        cameraPositionState = cameraPositionState,
        properties = mapPropertiesState.value,
        uiSettings = mapUiSettingsState.value,
        onMapClick = {
            if (googleMapUiState.isDeviceSearchInProgress) return@GoogleMap
            actions.onMapClick(it)
        },
        onMapLongClick = {
            if (googleMapUiState.isDeviceSearchInProgress) return@GoogleMap
            actions.onMapLongClick(it, cameraPositionState.position.zoom)
        },
        onMapLoaded = { actions.onMapLoaded() },
    ) {
        // Read once and passed to the four marker layers that take it, so they show or hide
        // together.
        val isMarkerVisible = googleMapUiState.isMarkerVisible
        DeviceSearchLocationMaker(
            markerIcons = icons,
            uiState = googleMapUiState,
        )
        // The areas lambda returns an empty list when the supplier yields null.
        GoogleMapArea(
            areas = { AreasSupplier(map2UiState)().orEmpty() },
            cameraPositionState = cameraPositionState,
        )
        MyLocationMarker(
            currentLocation = CurrentLocationProvider(map2UiState),
            bearing = BearingProvider(cameraPositionState),
            markerIcons = icons,
        )
        // Providers are passed in place of plain values, and each layer gets its own zoom-type
        // wrapper built from the shared zoomType state.
        PortMarkers(
            allPorts = AllPortsProvider(map2UiState),
            displayPorts = DisplayPortsProvider(map2UiState),
            selectedPort = SelectedPortProvider(map2UiState),
            zoomType = ZoomTypeOfPortsLayer(zoomType),
            portFilterType = PortFilterTypeProvider(portFilterUiState),
            deviceFilterType = DeviceFilterTypeProvider(portFilterUiState),
            startPort = StartPortSupplier(map2UiState),
            endPort = EndPortSupplier(map2UiState),
            currentRideId = CurrentRideIdSupplier(map2UiState),
            isReserving = RidingReservingProvider(map2UiState),
            markerIcons = icons,
            onMarkerClick = PortMarkerClickHandler(actions, cameraPositionState),
            visible = isMarkerVisible,
        )
        PortLessDeviceMarkers(
            zoomType = ZoomTypeOfDevicesLayer(zoomType),
            displayPortLessDevices = DisplayPortLessDevicesProvider(map2UiState),
            selectedPortLessDevice = SelectedPortLessDeviceProvider(map2UiState),
            markerIcons = icons,
            onMarkerClick = PortLessDeviceMarkerClickHandler(actions, cameraPositionState),
            visible = isMarkerVisible,
        )
        ClusteredPortMarkers(
            zoomType = ZoomTypeOfPortFilter(zoomType),
            cityList = CitiesProvider(map2UiState),
            markerIcons = icons,
            onMarkerClick = ClusteredPortMarkerClickHandler(actions, cameraPositionState),
            visible = isMarkerVisible,
        )
        SearchPlaceMarker(
            searchPlace = SearchPlaceProvider(googleMapUiState),
            markerIcons = icons,
            onMarkerClick = SearchPlaceMarkerClickHandler(actions, cameraPositionState),
            visible = isMarkerVisible,
        )
    }
    // Runs pending one-shot camera commands against the same camera state the map uses.
    GoogleMapEffectHandle(
        googleMapEffect = googleMapEffect,
        cameraPositionState = cameraPositionState,
        resetGoogleMapEffect = actions.onReset,
    )
}

/**
 * Applies one pending GoogleMapEffect to the camera and then calls resetGoogleMapEffect. If the
 * effect is null, it returns before the LaunchedEffect, so that effect leaves composition and any
 * running coroutine is cancelled.
 */
@Composable
private fun GoogleMapEffectHandle(
    googleMapEffect: () -> GoogleMapEffect?,
    cameraPositionState: CameraPositionState,
    resetGoogleMapEffect: () -> Unit,
) {
    when (googleMapEffect() ?: return) {
        else -> Unit
    }
    // Keyed on the current effect, so a different effect value cancels the running command and
    // starts the new one.
    LaunchedEffect(googleMapEffect()) {
        // Reads the effect again inside the coroutine and stops if it is null.
        when (val effect = googleMapEffect() ?: return@LaunchedEffect) {
            is GoogleMapEffect.CurrentCameraPosition -> {
                // Moves the camera at once to the target and keeps the current zoom.
                cameraPositionState.position = CameraPosition.fromLatLngZoom(
                    effect.value,
                    cameraPositionState.position.zoom,
                )
                resetGoogleMapEffect()
            }

            is GoogleMapEffect.AnimateCameraPosition -> {
                // Animates over 200 ms. A null zoom falls back to the current zoom, and tilt and
                // bearing are kept.
                cameraPositionState.animate(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            effect.value,
                            effect.zoom ?: cameraPositionState.position.zoom,
                            cameraPositionState.position.tilt,
                            cameraPositionState.position.bearing,
                        ),
                    ),
                    200,
                )
                // After the animation it waits another 200 ms before calling reset.
                delay(200L)
                resetGoogleMapEffect()
            }
        }
    }
}
