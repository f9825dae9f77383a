/*
 * Works like the ApplyFilterChangeJob report after a 30 ms delay, but a non-null selected flag is
 * wrapped in SecondaryFilterChange, and a null flag sends a null change.
 */
package app.ui.devicefilter

import app.model.DeviceFilterType
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class SecondaryFilterChangeJob(
        private val actions: DeviceFilterBottomSheetActions,
        private val selected: Boolean?,
        private val valueState: MutableState<DeviceFilterType>,
    ) {
        suspend fun run() {
            delay(30)
            actions.onChange(valueState.value, selected?.let { SecondaryFilterChange(it) })
        }
    }
