/*
 * Hands each emission of the presenter's flowHolder flow straight to Processor 9.
 */
package app.location

internal suspend fun LocationViewModel.collectStateFlowTask() {
    prohibitionGuideBottomSheetPresenter.flowHolder.flow.collect(
        collector = Processor(this, 9)
    )
}
