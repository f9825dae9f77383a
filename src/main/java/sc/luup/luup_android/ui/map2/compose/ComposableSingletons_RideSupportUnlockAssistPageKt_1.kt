/*
 * Shows the cannot-unlock title of the unlock-assist bottom sheet by resolving a string resource
 * and handing the text to BottomSheetTitle.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.BottomSheetTitle

internal object ComposableSingletons_RideSupportUnlockAssistPageKt_1 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer?, i: Int) {
        // With mask 0xb, only a masked value of exactly 2, together with a skipping composer,
        // avoids rebuilding the title.
        if ((i and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        }
        else {
            if (isTraceInProgress()) {
                traceEventStart(1188153126, i, -1, "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$RideSupportUnlockAssistPageKt.lambda-1.<anonymous> (RideSupportUnlockAssistPage.kt:51)")
            }
            // stringResource takes the composer, so the text is looked up again on every
            // composition that is not skipped.
            BottomSheetTitle(stringResource(R.string.ride_support_can_not_unlock, composer, 0), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
