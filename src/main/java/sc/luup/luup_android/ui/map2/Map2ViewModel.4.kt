package sc.luup.luup_android.ui.map2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.Source
import com.google.maps.android.compose.CameraPositionState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.extension.distanceBetweenInKm
import sc.luup.luup_android.extension.getFourCornersOfTheScreen
import sc.luup.luup_android.extension.getGeoHashQueryParams
import sc.luup.luup_android.ui.map2.compose.GoogleMapEffect
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.use_case.GetAreasUseCase
import sc.luup.luup_android.use_case.GetGeoHashPortsUseCase
import sc.luup.luup_android.use_case.GetPortByDocumentIdUseCase
import sc.luup.luup_android.use_case.GetPortLessDevicesUseCase
import sc.luup.luup_android.use_case.GetPortMainImageUseCase
import timber.log.Timber

@HiltViewModel
class Map2ViewModel @Inject constructor(
    private val getAreasUseCase: GetAreasUseCase,
    private val getGeoHashPortsUseCase: GetGeoHashPortsUseCase,
    private val getPortLessDevicesUseCase: GetPortLessDevicesUseCase,
    private val getPortByDocumentIdUseCase: GetPortByDocumentIdUseCase,
    private val getPortMainImageUseCase: GetPortMainImageUseCase,
) : ViewModel() {
    private val _googleMapEffect = MutableSharedFlow<GoogleMapEffect>()
    private val _map2UiState = MutableMap2UiState()
    private val map2UiState = Map2UiState()

    // Returns the item whose icon, shifted up by part of the icon height, covers the given point.
    // @formatter:off
    private fun <T> List<Pair<T, LatLng?>>.findClosestNearbyLatLng(
        latLng: LatLng,
        iconWidthRatio: Float,
        iconHeightRatio: Float,
        mitigateLatLngShift: Boolean = false,
    ): T? {
        // @formatter:on
        if (isEmpty()) return null

        val cameraPositionState = map2UiState.cameraPositionState ?: return null
        val cornersOfTheScreen = cameraPositionState.getFourCornersOfTheScreen() ?: return null

        // lngDx and latDy are the visible span in degrees between corners 0 and 2. Icon ratios
        // scale them into a hit box, so the box keeps the same screen size at every zoom.
        val lngDx = abs(cornersOfTheScreen[0].longitude - cornersOfTheScreen[2].longitude)
        val latDy = abs(cornersOfTheScreen[0].latitude - cornersOfTheScreen[2].latitude)
        // The icon is drawn above its anchor point, so the hit box centre moves up by this
        // fraction of the icon height.
        val interval =
            if (mitigateLatLngShift) 0.15 else 0.6

        // For example, iconHeightRatio 0.1 and latDy 0.02 with interval 0.6 give a shift of 0.0012
        // degrees.
        val adjustedLatInterval = iconHeightRatio * latDy * interval
        val closestPortWithLatLng =
            mapNotNull { (port, latLng) -> latLng?.run { port to this } }
                .minBy {
                    // Distance is measured to the shifted centre, not the raw point, so the
                    // nearest icon body wins.
                    latLng.distanceBetweenInKm(
                        LatLng(
                            it.second.latitude + adjustedLatInterval,
                            it.second.longitude,
                        )
                    )
                }

        val closestPort = closestPortWithLatLng.first

        // Only the nearest item is tested. A tap inside a farther, overlapping icon still returns
        // null. Strict bounds mean a tap exactly on the edge misses.
        if (latLng.latitude > closestPortWithLatLng.second.latitude + adjustedLatInterval - (latDy * iconHeightRatio / 2) &&
            latLng.latitude < closestPortWithLatLng.second.latitude + adjustedLatInterval + (latDy * iconHeightRatio / 2) &&
            latLng.longitude > closestPortWithLatLng.second.longitude - (lngDx * iconWidthRatio / 2) &&
            latLng.longitude < closestPortWithLatLng.second.longitude + (lngDx * iconWidthRatio / 2)
        ) {
            return closestPort
        }

        return null
    }

    private fun getAreas() {
        viewModelScope.launch {
            runCatching { getAreasUseCase.invoke() }
                .onSuccess { areas -> _map2UiState.setAreas(areas) }
                .onFailure { Timber.e(it) }
        }
    }

    private lateinit var getGeoHashPortsJob: Job

    private fun getGeoHashPorts(cameraPositionState: CameraPositionState) {
        // The previous query is cancelled so only the latest camera position fetches ports.
        getGeoHashPortsJob.cancel()

        getGeoHashPortsJob = viewModelScope.launch {
            runCatching {
                val geoHashQueryParams = cameraPositionState.getGeoHashQueryParams()
                getGeoHashPortsUseCase.invoke(geoHashQueryParams)
            }.onFailure {
                // Cancellation from a superseded query is expected and is not logged.
                if (it !is CancellationException) {
                    Timber.e(it)
                }
            }
        }
    }

    private fun getPortByDocumentId() {
        val portIdFromDeepLink = map2UiState.portIdFromDeepLink ?: return

        viewModelScope.launch {
            // Source.SERVER skips the Firestore cache so the deep-linked port is current.
            runCatching { getPortByDocumentIdUseCase.invoke(portIdFromDeepLink, Source.SERVER) }
                .onSuccess { port ->
                    if (port != null) {
                        // A port without a location is ignored, so state is set only when the
                        // camera can move to it.
                        port.location?.let { location ->
                            _map2UiState.setPortFromDeepLink(port)
                            // With no replay, this effect is dropped if nothing is collecting.
                            _googleMapEffect.emit(GoogleMapEffect.CurrentCameraPosition(location.toGoogleMapLatLng()))
                        }
                    }
                }
        }
    }

    private fun getPortLessDevices() {
        viewModelScope.launch {
            runCatching { getPortLessDevicesUseCase.invoke() }
                .onSuccess { portLessDevices ->
                    _map2UiState.setPortLessDevices(portLessDevices = portLessDevices)
                }
                .onFailure { Timber.e(it) }
        }
    }

    private fun getPortMainImage(port: Port) {
        viewModelScope.launch {
            getPortMainImageUseCase.invoke(port)
        }
    }
}
