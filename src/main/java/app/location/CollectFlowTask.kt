/*
 * Collects prohibitionGuideBottomSheetPresenter.valueFlow into Processor 10 through a
 * FlowCollectorAdapter of kind 2, suspending until the flow completes.
 */
package app.location

import app.data.flow.FlowCollectorAdapter

internal suspend fun LocationViewModel.collectFlowTask() {
    prohibitionGuideBottomSheetPresenter.valueFlow.collect(
        FlowCollectorAdapter(
            delegate = Processor(this, 10),
            kind = 2
        )
    )

}
