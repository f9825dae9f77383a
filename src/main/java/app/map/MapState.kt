/*
 * Holds the map screen's state, with nearly every field in its own holder created with the same
 * policy, P0.Q.f. Typed getters cast each holder's value back to its model type. The setters write
 * values directly. currentCity combines the camera, port and city holders to find a city, and
 * returns null when any input is missing. BleListener receives this instance once every holder
 * exists.
 */
package app.map

import app.ble.BleListener
import app.location.BeforeRideState
import app.location.ClusteringMode
import app.location.MapUiState
import app.location.NormalMode
import app.location.ShrinkMode
import app.mapview.MapCamera
import app.model.City
import app.model.Device2
import app.model.GeoPoint
import app.model.Port2
import app.model.PortInfo
import app.model.Ride
import app.ui.components.BaseDecoder

class MapState {
    /**
     * Unlike the other fields, this is a plain Boolean and not a P0.d_2.S holder.
     */
    var isMapReady = false
    val highlightedItem: P0.e0_2
    val mapCamera: P0.e0_2
    val cities: P0.e0_2
    val loadingState: P0.e0_2
    val currentLocation: P0.e0_2
    val ports: P0.e0_2
    val selectedPort: P0.e0_2
    val mapUiState: P0.e0_2
    val sheetState: P0.e0_2
    val device: P0.e0_2
    val ride: P0.e0_2
    val nearestPort: P0.e0_2
    val pendingDevice: P0.e0_2
    val endPort: P0.e0_2
    val startPort: P0.e0_2
    val pendingEndPort: P0.e0_2
    val pendingStartPort: P0.e0_2
    val nextPort: P0.e0_2
    val isLoading: P0.e0_2
    val isRefreshing: P0.e0_2
    val bleListener: BleListener

    init {
        val policy = P0.Q.f
        highlightedItem = P0.d_2.S(null, policy)
        mapCamera = P0.d_2.S(null, policy)
        cities = P0.d_2.S(null, policy)
        loadingState = P0.d_2.S(MainContentType.LOADING, policy)
        currentLocation = P0.d_2.S(null, policy)
        ports = P0.d_2.S(null, policy)
        selectedPort = P0.d_2.S(null, policy)
        // A new instance starts in BeforeRideState.DEFAULT. The sheet starts with an all-null
        // PortInfo and loading starts at MainContentType.LOADING.
        mapUiState = P0.d_2.S(BeforeRideState.DEFAULT, policy)
        sheetState = P0.d_2.S(PortInfo(null, null, null), policy)
        device = P0.d_2.S(null, policy)
        ride = P0.d_2.S(null, policy)
        nearestPort = P0.d_2.S(null, policy)
        pendingDevice = P0.d_2.S(null, policy)
        endPort = P0.d_2.S(null, policy)
        startPort = P0.d_2.S(null, policy)
        pendingEndPort = P0.d_2.S(null, policy)
        pendingStartPort = P0.d_2.S(null, policy)
        nextPort = P0.d_2.S(null, policy)
        val initial = false
        P0.d_2.T(initial)
        P0.d_2.T(initial)
        isLoading = P0.d_2.S(initial, policy)
        isRefreshing = P0.d_2.S(initial, policy)
        // This comes last, so every holder is already assigned before this instance is passed out.
        bleListener = BleListener(this)
    }

    fun mapCamera(): MapCamera? {
        return mapCamera.value as MapCamera?
    }

    /**
     * City of the port nearest to the camera target, looked up only when the current zoom
     * level's display mode is enabled.
     */
    @Suppress("UNCHECKED_CAST")
    fun currentCity(): City? {
        val camera = mapCamera() ?: return null
        val position = camera.cameraPosition() ?: return null
        val zoom = position.zoom
        // Worked example: zoom 16 gives NormalMode, 12 gives ShrinkMode, and 10 gives
        // ClusteringMode. The thresholds 15.0 and 10.8 are inclusive lower bounds.
        val zoomMode = if (zoom >= 15.0f) NormalMode else if (zoom >= 10.8f) ShrinkMode else ClusteringMode
        if (!zoomMode.enabled) {
            return null
        }
        val portList = ports.value as List<Port2>? ?: return null
        val target = position.target
        val cameraLocation = GeoPoint(target.latitude, target.longitude)
        // Ports without a location are skipped. An empty remaining list gives null, and among
        // equal distances the first port in list order wins.
        val nearest = portList
            .filter { it.location != null }
            .minByOrNull { BaseDecoder.distanceMeters(cameraLocation, it.location!!) }
            ?: return null
        // The nearest port's cityId must match a loaded city, otherwise the result is null.
        val cityList = cities.value as List<City>? ?: return null
        val cityId = nearest.cityId
        return cityList.firstOrNull { it.cityId == cityId }
    }

    fun currentLocation(): GeoPoint? {
        return currentLocation.value as GeoPoint?
    }

    fun selectedPort(): Port2? {
        return selectedPort.value as Port2?
    }

    fun mapUiState(): MapUiState {
        return mapUiState.value as MapUiState
    }

    fun device(): Device2? {
        return device.value as Device2?
    }

    fun ride(): Ride? {
        return ride.value as Ride?
    }

    fun nearestPort(): Port2? {
        return nearestPort.value as Port2?
    }

    fun pendingDevice(): Device2? {
        return pendingDevice.value as Device2?
    }

    fun endPort(): Port2? {
        return endPort.value as Port2?
    }

    fun isRiding(): Boolean {
        val currentRide = ride()
        // A ride that is still reserving does not count as riding.
        return currentRide != null && !currentRide.isReserving
    }

    fun setLoadingState(state: MainContentType) {
        loadingState.value = state
    }

    fun setMapUiState(state: MapUiState) {
        mapUiState.value = state
    }
}
