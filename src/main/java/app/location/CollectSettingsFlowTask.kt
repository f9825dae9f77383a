/*
 * Collects the abortable view of settingsHolder.stateFlow, handing each value to Processor 11
 * through a FlowCollectorAdapter of kind 3, and suspends until that collection ends.
 */
package app.location

import app.data.flow.FlowCollectorAdapter
import app.flow.abortable

internal suspend fun LocationViewModel.collectSettingsFlowTask() {
    settingsHolder.stateFlow.abortable
        .collect(
            FlowCollectorAdapter(
                delegate = Processor(this, 11),
                kind = 3
            )
        )

}
