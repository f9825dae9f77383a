/*
 * Shows the ride history ErrorDialog with a default RideHistoryUiState and a dismiss callback that
 * does nothing. It backs lambda_5 of the page's shared lambdas.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object RideHistoryPageLambda5 : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous content
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-78384887, changed, -1, "sc.luup.luup_android.ui.ride_history.compose.ComposableSingletons\$RideHistoryPageKt.lambda-5.<anonymous> (RideHistoryPage.kt:534)")
            }
            // A new RideHistoryUiState built from its constructor defaults is passed on each run,
            // so the dialog sees no state from the page. Dismissing the dialog changes nothing,
            // since the callback is RideHistoryErrorDialogDismissNoOp.
            ErrorDialog(RideHistoryErrorDialogDismissNoOp, RideHistoryUiState(), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
