/*
 * After a 30 ms pause, sends valueState's value at that moment to onChange, wrapping a non-null
 * selected flag in PrimaryFilterChange and sending null otherwise.
 */
package app.ui.devicefilter

import app.model.DeviceFilterType
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ApplyFilterChangeJob(
        private val actions: DeviceFilterBottomSheetActions,
        private val selected: Boolean?,
        private val valueState: MutableState<DeviceFilterType>,
    ) {
        suspend fun run() {
            delay(30)
            actions.onChange(valueState.value, selected?.let { PrimaryFilterChange(it) })
        }
    }
