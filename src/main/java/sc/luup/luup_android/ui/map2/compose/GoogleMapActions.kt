/*
 * Groups the callbacks that a map screen fires for user and map events into one value that can be
 * passed around as a whole. Every field defaults to an empty lambda, so callers set only the
 * handlers they need. Each marker-click callback receives the tapped entity together with the
 * current zoom.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import sc.luup.luup_android.core.entity.City
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.search.SearchPlace

/**
 * As a data class, equals compares each lambda field by reference, and copy() can swap out a
 * single handler while keeping the rest.
 */
data class GoogleMapActions(
    val onReset: () -> Unit = { },
    val onMapClick: (latLng: LatLng) -> Unit = { _ -> },
    val onMapLongClick: (LatLng, zoom: Float) -> Unit = { _, _ -> },
    val onPortMarkerClick: (port: Port, zoom: Float) -> Unit = { _, _ -> },
    val onPortLessDeviceMarkerClick: (device: Device, zoom: Float) -> Unit = { _, _ -> },
    val onClusteredPortMarkerClick: (city: City, zoom: Float) -> Unit = { _, _ -> },
    val onSearchPlaceMarkerClick: (searchPlace: SearchPlace, zoom: Float) -> Unit = { _, _ -> },
    val onUpdateCameraPositionState: (CameraPositionState) -> Unit = { _ -> },
    val onCancelGetGeoHashPorts: () -> Unit = {},
    val onShowJaltaRex: (Port) -> Unit = { _ -> },
    val onMapLoaded: () -> Unit = { }
)
