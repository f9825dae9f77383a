/*
 * Before fetching ports, this reads a zoom value from the location provider and buckets it at 15.0
 * and 10.8; for example, 12.0 gives ZoomMedium. Ports are requested through a traced
 * GetGeoHashPortsCoroutine call only when the bucket is not ZoomFar and the ride config enables
 * ports. Any failure is caught and logged, never rethrown.
 */
package app.location

import Kc.j_2
import extensions.MapExtensions
import extensions.ResultLogging
import extensions.Tracing
import kotlinx.coroutines.CoroutineScope
import sc.luup.luup_android.tracer.TraceName
import usecase.GetGeoHashPortsCoroutine

class AccuracyCheckCoroutine(
    private val locationProvider: j_2,
    private val viewModel: LocationViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The whole check runs inside runCatching, so a failure while reading the provider or
        // config, or while fetching, only reaches logFailure below.
        val result = runCatching {
            val zoom = this.locationProvider.d().b
            val zoomLevel = if (zoom >= 15.0f) ZoomClose else if (zoom >= 10.8f) ZoomMedium else ZoomFar
            val isAllowed = this.viewModel.rideState.config().mapConfig.portsEnabled
            val getGeoHashPortsUseCase = this.viewModel.geoHashPortsHolder
            val request = MapExtensions.geoHashRequest(this.locationProvider)
            // Ports are only fetched when zoomed in far enough and the feature is enabled
            if (zoomLevel != ZoomFar && isAllowed) {
                Tracing.traced(TraceName.GetGeoHashPortsUseCase) {
                    GetGeoHashPortsCoroutine(getGeoHashPortsUseCase, request)()
                }
            }
        }
        ResultLogging.logFailure(result)
    }
}
