/*
 * Wraps the ride history empty view in a Material 3 Surface and passes lambda_3 as the Surface
 * content.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object RideHistoryPageLambda4 : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous content
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(416055915, changed, -1, "sc.luup.luup_android.ui.ride_history.compose.ComposableSingletons\$RideHistoryPageKt.lambda-4.<anonymous> (RideHistoryPage.kt:524)")
            }
            // Every styling argument is null or zero, so only the content slot is supplied here.
            // lambda_3 is read when this block runs, not when lambda_4 is built, so the order of
            // fields in the shared object does not matter for this call.
            Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, `ComposableSingletons$RideHistoryPageKt`.lambda_3, composer, 12582912, 127)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
