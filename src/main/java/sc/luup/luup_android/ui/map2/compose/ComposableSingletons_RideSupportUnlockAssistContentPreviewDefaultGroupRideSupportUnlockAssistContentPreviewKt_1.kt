/*
 * Renders RideSupportUnlockAssistContentPreview through the shared lambda_1 instance, passing the
 * composer on and 0 as its last argument.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletons_RideSupportUnlockAssistContentPreviewDefaultGroupRideSupportUnlockAssistContentPreviewKt_1 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer?, i: Int) {
        // A body with no receiver uses mask 0xb. With i = 2 the result is 2, so a skipping
        // composer skips. With i = 3 or i = 10 the result is 3 or 10, so the preview is composed.
        if ((i and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        }
        else {
            // Trace calls only run while tracing is active, and they use key 1207072042, the same
            // key as lambda_1.
            if (isTraceInProgress()) {
                traceEventStart(1207072042, i, -1, "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$RideSupportUnlockAssistContentPreviewDefaultGroupRideSupportUnlockAssistContentPreviewKt.lambda-1.<anonymous> (RideSupportUnlockAssistContentPreviewDefaultGroupRideSupportUnlockAssistContentPreview.kt:14)")
            }
            RideSupportUnlockAssistContentPreview(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
