/*
 * Draws RidingHistoryDetailContent with a newly built state whose content is LOADING. It passes
 * singleton callbacks, and the one for receipt requests ignores them.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object RideHistoryDetailPageLambda2 : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous content
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start and the trace end are each guarded by isTraceInProgress, so a trace
            // section wraps the content only while tracing runs.
            if (isTraceInProgress()) {
                traceEventStart(959583275, changed, -1, "sc.luup.luup_android.ui.ride_history.compose.ComposableSingletons\$RideHistoryDetailPageKt.lambda-2.<anonymous> (RideHistoryDetailPage.kt:199)")
            }
            // A new MutableRideHistoryDetailUiState is built each time this branch runs, so no
            // state carries over between compositions; only contentState is set and every other
            // field keeps its constructor default.
            val rideHistoryDetailUiState = MutableRideHistoryDetailUiState().apply { contentState = RideHistoryDetailUiState.ContentState.LOADING }
            RidingHistoryDetailContent(true, rideHistoryDetailUiState, RideHistoryDetailPageLambda2_2, RideHistoryDetailPageLambda2_3, OpenReceiptPageNoOp, null, composer, 28038, 32)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
