/*
 * Loads device updates for a location string and sends each device to a MapStateCollector in mode
 * 13; a failed load is ignored.
 */
package app.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class PlaceSearchCoroutine(private val viewModel: LocationViewModel, private val location: String) {

    suspend fun run(coroutineScope: CoroutineScope) {
        val result = viewModel.updateDeviceUseCase.load(location)

        when {
            result.isSuccess -> {
                val state = result.getOrThrow()

                // Errors raised inside the flow end collection quietly.
                state.catch { }
                    .collect(MapStateCollector(viewModel, 13))
            }
        }
    }

}
