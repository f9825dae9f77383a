/*
 * Records the port API type on the tracer. It then fetches ports either by geohash around the
 * request coordinates or from the service holder's port list, and discards the result.
 */
package app.ride

import app.request.RequestModel
import app.tracing3.TracerManager
import app.usecase.GeoHashPortsUseCase
import java.util.concurrent.CancellationException

internal class LocationSyncJob(
    private val useCase: GeoHashPortsUseCase,
    private val request: RequestModel,
) {
    suspend fun run(tracer: TracerManager) {
        val source = useCase.portApiConfigSource.getPortApiType()
        tracer.setSource(source)
        // Any failure, including cancellation, is tagged on the tracer as isCanceled or hasError.
        // getOrThrow then rethrows it, so callers still see the failure.
        runCatching {
            if (useCase.isGeoHashEnabled()) {
                useCase.repository.fetchPortsByLocation(
                    lat = request.coordinates.latitude,
                    lng = request.coordinates.longitude,
                    radius = request.radius
                )
            } else {
                useCase.serviceHolder.fetchPortList(request)
            }
        }.onFailure { e ->
            when (e) {
                is CancellationException -> {
                    tracer.putBoolean("isCanceled", true)
                }

                else -> {
                    tracer.putBoolean("hasError", true)
                }
            }
        }.getOrThrow()
    }
}
