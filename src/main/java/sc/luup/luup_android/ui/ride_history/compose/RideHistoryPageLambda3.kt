/*
 * Draws the ride history empty view through EmptyView. It backs lambda_3 of the page's shared
 * lambdas and serves as the content slot of the Surface that lambda_4 builds.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object RideHistoryPageLambda3 : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous content
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-177818576, changed, -1, "sc.luup.luup_android.ui.ride_history.compose.ComposableSingletons\$RideHistoryPageKt.lambda-3.<anonymous> (RideHistoryPage.kt:525)")
            }
            // EmptyView gets only the composer and 0, so it takes no inputs from this block and
            // decides on its own what to show.
            EmptyView(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
