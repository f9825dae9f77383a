/*
 * Composables that draw Google Maps Compose markers for cities, ports, port-less devices, the
 * user's location, a searched place and a device-search result. Most inputs arrive as lambdas, so
 * each value is read inside the composable that uses it. City pins appear only in Clustering zoom,
 * while port and device markers appear only outside it, so the two sets swap as the zoom type
 * changes. Where a click callback is given, the handler returns true, which marks the click as
 * consumed for the map. Stacking follows zIndex: my location 999, a selected device 100, a search
 * place 5, other devices 4.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.City
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.extension.getMarkerIconAndZIndex
import sc.luup.luup_android.extension.toGoogleMapLatLng
import sc.luup.luup_android.ui.map2.ZoomType
import sc.luup.luup_android.util.FusedOrientationProviderUtil

/**
 * Fixed switch: while false, the red 100 m circle in DeviceSearchLocationMaker is never composed.
 */
private const val DRAW_DEBUG_CIRCLE = false

@Composable
fun ClusteredPortMarkers(
    zoomType: () -> ZoomType,
    cityList: () -> List<City>?,
    markerIcons: MarkerIcons,
    onMarkerClick: (City) -> Unit,
    visible: Boolean
) {
    // This is the inverse of the check in PortMarkers and PortLessDeviceMarkers, so city pins and
    // port or device markers are never shown together.
    if (zoomType() == ZoomType.Clustering) {
        cityList()?.forEach { city ->
            key(city) {
                Marker(
                    contentDescription = "Marker in city",
                    state = MarkerState(position = city.location.toGoogleMapLatLng()),
                    tag = city.cityId,
                    visible = visible,
                    icon = markerIcons.cityPin,
                    onClick = {
                        onMarkerClick(city)
                        true
                    },
                )
            }
        }
    }
}

@Composable
fun PortMarkers(
    allPorts: () -> List<Port>?,
    displayPorts: () -> List<Port>?,
    selectedPort: () -> Port?,
    zoomType: () -> ZoomType,
    portFilterType: () -> PortFilterType,
    deviceFilterType: () -> DeviceFilterType,
    startPort: () -> Port?,
    endPort: () -> Port?,
    currentRideId: () -> String?,
    isReserving: () -> Boolean?,

    markerIcons: MarkerIcons,
    onMarkerClick: (Port) -> Unit,
    visible: Boolean
) {
    // Empty effects keyed on the current device filter and displayed ports
    LaunchedEffect(deviceFilterType()) {
    }
    LaunchedEffect(displayPorts()) {
    }

    // When zoom is Clustering, nothing is drawn here and the city pins take over.
    val enableClustering = zoomType() == ZoomType.Clustering
    if (!enableClustering) {
        // Every port in allPorts is drawn, not just displayPorts; a null list draws nothing.
        allPorts()?.forEach { port ->
            val portId = port.portId
            // Keying by portId keeps a marker's composition stable when a Port object with the
            // same id is replaced.
            key(portId) {
                // A null selectedPort leaves every port unselected.
                val isSelected = selectedPort()?.portId == portId
                // The icon and zIndex come from one call; a null ride id becomes an empty string
                // and a null isReserving becomes false before the call.
                val (icon, zIndex) = port.getMarkerIconAndZIndex(
                    selected = isSelected,
                    zoomType = zoomType(),
                    filterType = portFilterType(),
                    endPort = endPort(),
                    startPort = startPort(),
                    currentRideId = currentRideId() ?: "",
                    isReserving = isReserving() ?: false,
                    markerIcons = markerIcons
                )
                // The port's location must be non-null, because `!!` throws otherwise.
                Marker(
                    contentDescription = "Marker in Port",
                    state = MarkerState(position = port.location!!.toGoogleMapLatLng()),
                    visible = visible,
                    tag = port.name,
                    icon = icon,
                    zIndex = zIndex,
                    onClick = {
                        onMarkerClick(port)
                        true
                    },
                )
            }
        }
    }
}

@Composable
fun PortLessDeviceMarkers(
    zoomType: () -> ZoomType,
    displayPortLessDevices: () -> List<Device>?,
    selectedPortLessDevice: () -> Device?,
    markerIcons: MarkerIcons,
    onMarkerClick: (Device) -> Unit,
    visible: Boolean
) {
    val enableClustering = zoomType() == ZoomType.Clustering
    if (!enableClustering) {
        displayPortLessDevices()?.forEach { device ->
            val deviceId = device.serialNumber
            // The selection is matched by serial number, not by object identity.
            val isSelected = deviceId == selectedPortLessDevice()?.serialNumber
            // Unlike ports, device markers are keyed by the whole Device value rather than its id.
            key(device) {
                Marker(
                    contentDescription = "Marker in Device",
                    state = MarkerState(position = device.location!!.toGoogleMapLatLng()),
                    visible = visible,
                    tag = device.serialNumber,
                    zIndex = if (isSelected) 100f else 4f,
                    icon = markerIcons.noPortInfo.getIcon(isSelected),
                    onClick = {
                        onMarkerClick(device)
                        true
                    },
                )
            }
        }
    }
}

@Composable
fun MyLocationMarker(
    currentLocation: () -> LuupLocation?,
    bearing: () -> Float,
    markerIcons: MarkerIcons,
) {
    val context = LocalContext.current
    // remember creates the orientation provider once and keeps it while this composable stays in
    // composition.
    val fusedProviderUtilUtil = remember {
        FusedOrientationProviderUtil(context)
    }
    // Each new orientation value recomposes this marker with a new rotation.
    val orientation by fusedProviderUtilUtil.orientation.collectAsState()
    // Keyed on Unit, the provider starts once on entering composition and stops on leaving, so
    // sensor updates run only while the marker is shown.
    DisposableEffect(Unit) {
        fusedProviderUtilUtil.start()
        onDispose {
            fusedProviderUtilUtil.stop()
        }
    }
    // With no location, no marker is drawn, but the provider keeps running.
    currentLocation()?.let { location ->
        Marker(
            contentDescription = "Marker in MyLocation",
            state = MarkerState(position = location.toGoogleMapLatLng()),
            tag = "MyLocation",
            flat = false,
            anchor = Offset(0.5f, 0.5f),
            rotation = orientation - bearing(),
            icon = markerIcons.myLocation,
            zIndex = 999f,
            onClick = { true },
        )
    }
}

@Composable
fun SearchPlaceMarker(
    searchPlace: () -> SearchPlace?,
    markerIcons: MarkerIcons,
    onMarkerClick: (SearchPlace) -> Unit,
    visible: Boolean
) {
    searchPlace()?.let { place ->
        Marker(
            contentDescription = "Marker in SearchPlace",
            state = MarkerState(position = LatLng(place.latitude, place.longitude)),
            visible = visible,
            tag = place.name,
            zIndex = 5f,
            icon = markerIcons.searchPlace,
            onClick = {
                onMarkerClick(place)
                true
            },
        )
    }
}

@Composable
fun DeviceSearchLocationMaker(
    markerIcons: MarkerIcons,
    uiState: DeviceSearchUiState
) {
    // The function draws nothing unless a search is running, the user location is known and an IoT
    // location exists.
    if (!uiState.isDeviceSearchInProgress) return
    if (uiState.userLocation == null) return
    val iotLocation = uiState.iotLocation ?: return
    val position = LatLng(iotLocation.latitude, iotLocation.longitude)

    // A found cycle uses the cycle icon, and any other result uses the kickboard icon.
    val icon = if (uiState.isCycleFound) {
        markerIcons.foundDeviceCycle
    } else {
        markerIcons.foundDeviceKickboard
    }

    if (uiState.isAccuracyRadiusEnable) {
        // The radius is in meters and is drawn at zIndex 1, below the marker at 2.
        val radius = iotLocation.accuracyRadiusMeter
        Circle(
            center = position,
            radius = radius,
            fillColor = LuupTheme.colorToken.accentGreen.copy(alpha = 0.2f),
            strokeColor = LuupTheme.colorToken.accentGreen,
            strokeWidth = 4.0f,
            zIndex = 1f,
        )
    }
    // The marker is hidden while the description is displayed, but the accuracy circle is still
    // drawn.
    if (!uiState.isDeviceSearchDescriptionDisplayed) {
        Marker(
            contentDescription = "Device Search Location",
            state = MarkerState(position = position),
            icon = icon,
            anchor = Offset(0.5f, 0.5f),
            zIndex = 2f
        )
    }

    if (DRAW_DEBUG_CIRCLE) {
        Circle(
            center = position,
            radius = 100.0,
            fillColor = LuupTheme.colorToken.accentRed.copy(alpha = 0.2f),
            strokeColor = LuupTheme.colorToken.accentRed,
            strokeWidth = 4.0f
        )
    }
}
