/*
 * Reads one location fix, using a timeout taken from remote feature config, and passes the result
 * on. On success, the fix goes to mapState and onLocationUpdated, and the port and vehicle-filter
 * lists are refreshed while browsing or selecting. It also logs analytics when tracking is
 * requested and moves the camera unless a port is pending. On failure, onLocationUpdated gets
 * null.
 */
package app.location

import android.Manifest.permission
import android.location.Location
import analytics.model.LocationAccuracy
import app.model.FeatureStatus
import app.model.LuupLocation
import app.map.CurrentCameraPosition

internal suspend fun LocationViewModel.updateLocation(trackLocation: Boolean) {
    val append = portApiConfigSource.remoteConfigDataSource.get<FeatureStatus>(featureStatusSetting)
    // The read timeout comes from the remote FeatureStatus rather than a constant.
    val readTimeoutMs = append.locationReadTimeoutMs
    locationClient.readLocation(readTimeoutMs)
        .onSuccess { location: Location ->
            mapState.setCurrentLocation(LuupLocation.from(location))
            onLocationUpdated(location)
            val mapUiState = rideMapState.getMapUiState()
            // Other map UI states leave the port and filter lists untouched.
            if (mapUiState is BrowsingMapUiState || mapUiState is SelectingMapUiState) {
                portListHolder.value.update(location = rideMapState.currentLocation)
                vehicleFilterHolder.current.update(location = rideMapState.currentLocation)
            }
            if (trackLocation) {
                // The tracer is stopped before its source is replaced from config.
                tracerManager.stop()
                tracerManager.source = portApiConfigSource.traceSource()
                val luup = LuupLocation.from(location)
                val perms = arrayOf(permission.ACCESS_FINE_LOCATION)
                // Fine is checked first, so with both permissions granted the event reports FINE;
                // with neither, acc stays null and no event is tracked.
                val perm = when {
                    permissionChecker.hasAllPermissions(*perms) -> permission.ACCESS_FINE_LOCATION
                    permissionChecker.hasAllPermissions(permission.ACCESS_COARSE_LOCATION) -> permission.ACCESS_COARSE_LOCATION
                    else -> null
                }
                val acc = when (perm) {
                    permission.ACCESS_FINE_LOCATION -> LocationAccuracy.FINE_LOCATION
                    permission.ACCESS_COARSE_LOCATION -> LocationAccuracy.COARSE_LOCATION
                    else -> null
                }
                if (acc != null) analyticsTracker.trackOpenTopMapWithLocation(luup, acc)
            }
            // While a port is pending, the camera stays where it is.
            if (rideMapState.pendingPort.value == null) {
                val latLng = LuupLocation.from(location).toLatLng()
                val updates = _cameraEffect
                updates.emit(CurrentCameraPosition(latLng))
            }
        }
        .onFailure {
            onLocationUpdated(null)
        }
}
