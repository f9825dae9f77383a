/*
 * Fetches the devices for the port in viewModel.args, picks a sort order from the port's category
 * and whether a matching available device exists, and writes the sorted list into the view model's
 * uiState. A failed fetch is wrapped and emitted on eventChannel instead. viewModel.args must be
 * assigned before load is called.
 */
package jaltarex

import app.model.DeviceCategory
import app.sorting.SortComparator
import kotlinx.coroutines.flow.update
import nn.d_2
import sc.luup.luup_android.core.entity.JaltaRexDeviceListException

class DeviceListLoader(private val viewModel: JaltaRexViewModel) {

    suspend fun load() {
        val result = runCatching { viewModel.getDeviceListUseCase(viewModel.args.port.portId) }
        if (result.isSuccess) {
            val devices = result.getOrThrow()
            // Kotlin's sortedWith is stable, so in each double sort the second comparator decides
            // the order and the first only breaks its ties.
            val availableIds = if (viewModel.args.port.deviceCategory == DeviceCategory.KICKBOARD &&
                devices.any { it.deviceType?.category == DeviceCategory.KICKBOARD && it.isAvailable }
            ) {
                devices.sortedWith(SortComparator(13)).sortedWith(SortComparator(14))
            } else {
                // Any port that is not a kickboard port with an available kickboard, and not a
                // cycle port with an available cycle, takes this branch: one sort, device search
                // off, and an early return.
                if (viewModel.args.port.deviceCategory != DeviceCategory.CYCLE ||
                    !devices.any { it.deviceType?.category == DeviceCategory.CYCLE && it.isAvailable }
                ) {
                    val list = devices.sortedWith(SortComparator(17))
                    viewModel.uiState.update { current ->
                        current.copy(
                            devices = list,
                            isInDeviceSearch = false,
                            destinationButtonUiState = viewModel.buildPortState(),
                        )
                    }
                    return
                }
                devices.sortedWith(SortComparator(15)).sortedWith(SortComparator(16))
            }
            val list = availableIds
            viewModel.uiState.update { current ->
                current.copy(
                    devices = list,
                    isInDeviceSearch = true,
                    destinationButtonUiState = viewModel.buildPortState(),
                )
            }
        }
        // The success path does not return, so this also runs after success, but exceptionOrNull
        // is then null.
        val e = result.exceptionOrNull()
        if (e != null) {
            // Only the failure's message is carried into the reported exception.
            val reportException = JaltaRexDeviceListException(e.message)
            d_2.a.d(reportException)
            viewModel.eventChannel.emit(reportException)
        }
    }
}
