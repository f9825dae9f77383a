/*
 * Shows the recharge success message as a Text for a dialog body. It is the block behind lambda_2
 * of the ride history page's shared lambdas.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R

internal object RideHistoryPageLambda2 : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(dialogScope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous content
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace section opens and closes only while tracing is active, keeping normal
            // frames free of trace calls.
            if (isTraceInProgress()) {
                traceEventStart(746786048, changed, -1, "sc.luup.luup_android.ui.ride_history.compose.ComposableSingletons\$RideHistoryPageKt.lambda-2.<anonymous> (RideHistoryPage.kt:421)")
            }
            // The message is resolved with stringResource on each run through this branch, so a
            // configuration change picks up the right translation. Only the text is given; the
            // remaining Text parameters are passed as null, zero or false.
            Text(stringResource(R.string.riding_history_recharge_success_dialog_message, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
