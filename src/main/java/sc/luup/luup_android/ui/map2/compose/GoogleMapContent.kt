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
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.ui.map2.ZoomType

private const val DEVICE_SEARCH_ZOOM_LEVEL = 17.8f

@Composable
fun GoogleMapContent(
    map2UiState: Map2UiState,
    googleMapUiState: GoogleMapUiState,
    portFilterUiState: PortFilterUiState,
    googleMapEffect: () -> GoogleMapEffect?,
    actions: GoogleMapActions,
) {
    val context = LocalContext.current
    // Read on every recomposition but used only when the camera state is first created.
    val lastLocation = EntryPointAccessors.fromApplication(context, PreviousLocationRepositoryEntryPoint::class.java).previousLocationRepository.previousLocation.toGoogleMapLatLng()
    // Saved with CameraPositionState.Saver, so the camera survives recreation. lastLocation at
    // zoom 15 applies only when there is no saved state.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        val cameraPositionState = CameraPositionState()
        cameraPositionState.position = CameraPosition.fromLatLngZoom(
            lastLocation,
            15F,
        )

        cameraPositionState
    }
    // Derived from the camera zoom; the port, device and cluster layers read it to choose between
    // single and clustered markers.
    val zoomType = remember { mutableStateOf(ZoomType.Normal) }

    val mapPropertiesState = remember {
        mutableStateOf(
            MapProperties(
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json),
            ),
        )
    }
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

    // Remembered without keys, so the lambda keeps the actions and camera state from the first
    // composition.
    val updateCameraState = remember<(CameraPositionState) -> Unit> {
        {
            zoomType.value = ZoomType.toZoomType(cameraPositionState.position.zoom)
            actions.onUpdateCameraPositionState(cameraPositionState)
        }
    }

    // Emits on every camera position change, including moves made by the effects below. The flag
    // decides whether those changes reach the actions.
    LaunchedEffect(cameraPositionState) {
        snapshotFlow { cameraPositionState.position }
            .collect {
                if (actions.isEnabledUpdateCameraState) {
                    updateCameraState(cameraPositionState)
                }
            }
    }
    // The flow reads a plain parameter, so it emits once per launch; the effect restarts for each
    // new map2UiState and re-centres the camera. The saved previous map location wins over the
    // user's current position. Loading, or neither location, leaves the camera alone.
    LaunchedEffect(map2UiState, cameraPositionState) {
        snapshotFlow { map2UiState }
            .collect {
                val center = when (it) {
                    Map2UiState.Loading -> return@collect
                    is Map2UiState.Map2 -> it.mapInfo.previousMapLocation.maybeSafeLatLng().takeIf { it != null }
                        ?: it.currentMe?.toGoogleMapLatLng()
                        ?: return@collect
                }
                // Zoom goes back to 15 while tilt and bearing are kept.
                cameraPositionState.move(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            center,
                            15F,
                            cameraPositionState.position.tilt,
                            cameraPositionState.position.bearing,
                        ),
                    ),
                )
                // Called directly, so the zoom type and callback update even when
                // isEnabledUpdateCameraState is false.
                updateCameraState(cameraPositionState)
            }
    }
    LaunchedEffect(map2UiState) {
        snapshotFlow { map2UiState }
            .collect {
                actions.updatePortsCallBack(
                    when (it) {
                        // While loading, the callback gets MapInfo.mock, so it always receives a
                        // MapInfo.
                        Map2UiState.Loading -> MapInfo.mock
                        is Map2UiState.Map2 -> it.mapInfo
                    },
                )
            }
    }
    LaunchedEffect(map2UiState) {
        // Moves only when the history flag is true and the current position is known. newLatLng
        // keeps the zoom.
        snapshotFlow { (map2UiState as? Map2UiState.Map2)?.mapInfo?.isShowMyHistory }
            .collect { isShowMyHistory ->
                if (isShowMyHistory != true) return@collect
                val currentMe = (map2UiState as? Map2UiState.Map2)?.currentMe?.toGoogleMapLatLng() ?: return@collect
                cameraPositionState.move(CameraUpdateFactory.newLatLng(currentMe))
            }
    }
    LaunchedEffect(googleMapUiState) {
        snapshotFlow { googleMapUiState }
            .filterNotNull()
            .filter { it.isDeviceSearchInProgress }
            .collect {
                // A search missing either coordinate does not move the camera.
                val lat = googleMapUiState.deviceSearchLatitude ?: return@collect
                val lon = googleMapUiState.deviceSearchLongitude ?: return@collect
                // Zooms in to 17.8, closer than the default 15, and clears tilt and bearing.
                cameraPositionState.move(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            LatLng(lat, lon),
                            DEVICE_SEARCH_ZOOM_LEVEL,
                            0F,
                            0F,
                        ),
                    ),
                )
            }
    }

    val icons = remember { MarkerIcons() }
    // Map clicks and long clicks are ignored while a device search is in progress.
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
        DeviceSearchLocationMaker(
            markerIcons = icons,
            googleMapUiState = googleMapUiState,
        )

        GoogleMapArea(
            isVisible = { map2UiState.let { it as? Map2UiState.Map2 }?.mapInfo?.isShowServiceArea ?: false },
            cameraPositionState,
        )
        MyLocationMarker(
            summarizedCurrentStatus = { map2UiState.let { it as? Map2UiState.Map2 }?.summarizedCurrentStatus },
            currentZoom = { cameraPositionState.position.zoom },
            markerIcons = icons,
        )
        val isMarkerVisible = googleMapUiState.isMarkerVisible
        PortMarkers(
            ports = { map2UiState.let { it as? Map2UiState.Map2 }?.mapInfo?.ports.orEmpty() },
            showBikingPort = { map2UiState.let { it as? Map2UiState.Map2 }?.mapInfo?.showBikingPort ?: false },
            showRideSharePort = { map2UiState.let { it as? Map2UiState.Map2 }?.mapInfo?.showShareRidePort ?: false },
            isClusteredZoom = { zoomType.value },
            bikingPortTypes = { portFilterUiState.bikingPortTypes },
            e3PortTypes = { portFilterUiState.e3PortTypes },
            selectedBikingPortId = { map2UiState.let { state -> (state as? Map2UiState.Map2)?.mapInfo?.selectedBikingPort?.id?.toIntOrNull() } },
            selectedDockId = { map2UiState.let { state -> (state as? Map2UiState.Map2)?.mapInfo?.selectedDock?.id } },
            selectedShareRidePortId = { map2UiState.let { state -> (state as? Map2UiState.Map2)?.mapInfo?.selectedShareRidePort?.id?.toIntOrNull() } },
            selectedE3PortId = { map2UiState.let { state -> (state as? Map2UiState.Map2)?.mapInfo?.selectedE3Port?.id?.toIntOrNull() } },
            markerIcons = icons,
            onSelectPort = { actions.selectPort(it, cameraPositionState) },
            isMarkerVisible = isMarkerVisible,
        )
        PortLessDeviceMarkers(
            isClusteredZoom = { zoomType.value },
            devices = { map2UiState.let { it as? Map2UiState.Map2 }?.mapInfo?.portLessDevices.orEmpty() },
            showBikingPort = { map2UiState.let { it as? Map2UiState.Map2 }?.mapInfo?.showBikingPort ?: false },
            markerIcons = icons,
            onSelectPort = { actions.selectDevice(it, cameraPositionState) },
            isMarkerVisible = googleMapUiState.isMarkerVisible,
        )
        ClusteredPortMarkers(
            isClusteredZoom = { zoomType.value },
            clusteredLocations = { map2UiState.let { it as? Map2UiState.Map2 }?.mapInfo?.clusteredLocations.orEmpty() },
            markerIcons = icons,
            onClickMarker = { actions.moveToClusteredMap(it, cameraPositionState) },
            isMarkerVisible = googleMapUiState.isMarkerVisible,
        )
        SearchPlaceMarker(
            searchedPlaceMarker = { googleMapUiState.searchedPlaceMarker },
            markerIcons = icons,
            onClickMarker = { actions.selectSearchedPlaceMarkerCallback(it, cameraPositionState) },
            isMarkerVisible = googleMapUiState.isMarkerVisible,
        )
    }
    GoogleMapEffectHandle(
        googleMapEffect = googleMapEffect,
        cameraPositionState = cameraPositionState,
        resetGoogleMapEffect = actions.onReset,
    )
}

@Composable
private fun GoogleMapEffectHandle(
    googleMapEffect: () -> GoogleMapEffect?,
    cameraPositionState: CameraPositionState,
    resetGoogleMapEffect: () -> Unit,
) {
    // Returning here while there is no effect drops the LaunchedEffect below from composition,
    // which cancels any effect block still running.
    when (googleMapEffect() ?: return) {
        else -> Unit
    }
    // Keyed on the effect value, so a new effect cancels the running block and starts over, while
    // an effect equal to the current one does not start it again.
    LaunchedEffect(googleMapEffect()) {
        when (val effect = googleMapEffect() ?: return@LaunchedEffect) {
            is GoogleMapEffect.CurrentCameraPosition -> {
                // Jumps without animation and keeps the current zoom; fromLatLngZoom sets tilt and
                // bearing back to 0.
                cameraPositionState.position = CameraPosition.fromLatLngZoom(
                    effect.value,
                    cameraPositionState.position.zoom,
                )
                resetGoogleMapEffect()
            }

            is GoogleMapEffect.AnimateCameraPosition -> {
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
                // Waits the same 200 ms given as the animation duration before resetting.
                delay(200L)
                resetGoogleMapEffect()
            }
        }
    }
}
