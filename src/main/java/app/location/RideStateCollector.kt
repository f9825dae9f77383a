/*
 * Picks the repository's portsFlow when the use case isRemote, otherwise the service holder's
 * currentLocationFlow, and collects it into StateCollectorSink code 1 until it completes or is
 * cancelled.
 */
package app.location

import app.appearance.flow.ServiceHolder
import app.data.remote.PortRepositoryImpl

suspend fun collectRideState(viewModel: LocationViewModel) {
    val flow = if (viewModel.getGeoHashPortsUseCase.isRemote()) {
        val repository = viewModel.getGeoHashPortsUseCase.portRepository as PortRepositoryImpl
        repository.portsFlow
    } else {
        val holder = viewModel.getGeoHashPortsUseCase.serviceHolder as ServiceHolder
        holder.currentLocationFlow
    }
    
    flow.collect(StateCollectorSink(viewModel, 1))
}
