/*
 * Handles a tap on a device filter card. Each tap moves the shared valueState one step and
 * launches, on the given scope, a delayed job that reports the change. Kind 0 reports through
 * ApplyFilterChangeJob and any other kind through SecondaryFilterChangeJob.
 */
package app.ui.devicefilter

import app.model.DeviceFilterType
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeviceFilterCycleAction(
        private val kind: Int,
        private val scope: CoroutineScope,
        private val valueState: MutableState<DeviceFilterType>,
        private val actions: DeviceFilterBottomSheetActions,
    ) : () -> Unit {
        // Advances the filter type by its ordinal, then reports the change after a short delay
        override operator fun invoke() {
            when (kind) {
                0 -> {
                    val cur = valueState.value
                    // The selected flag comes from the value before the step. For example, ordinal
                    // 1 gives true while the state moves to BOTH, and ordinal 2 gives null, so no
                    // change object is sent.
                    val selected = when (cur.ordinal) {
                        0 -> false
                        1 -> true
                        else -> null
                    }
                    // Any ordinal above 2 throws NoWhenBranchMatchedException.
                    val next = when (valueState.value.ordinal) {
                        0 -> DeviceFilterType.CYCLE
                        1 -> DeviceFilterType.BOTH
                        2 -> DeviceFilterType.KICKBOARD
                        else -> throw NoWhenBranchMatchedException()
                    }
                    valueState.value = next
                    // The job reads valueState after its delay, so it reports the value just set,
                    // or a later one if the card is tapped again within 30 ms.
                    scope.launch {
                        ApplyFilterChangeJob(actions, selected, valueState).run()
                    }
                }

                else -> {
                    val cur = valueState.value
                    // Here ordinal 2 gives true and ordinal 1 gives null, and the steps are 0 to
                    // KICKBOARD, 1 to CYCLE and 2 to BOTH.
                    val selected = when (cur.ordinal) {
                        0 -> false
                        2 -> true
                        else -> null
                    }
                    val next = when (valueState.value.ordinal) {
                        0 -> DeviceFilterType.KICKBOARD
                        1 -> DeviceFilterType.CYCLE
                        2 -> DeviceFilterType.BOTH
                        else -> throw NoWhenBranchMatchedException()
                    }
                    valueState.value = next
                    scope.launch {
                        SecondaryFilterChangeJob(actions, selected, valueState).run()
                    }
                }
            }
        }
    }
