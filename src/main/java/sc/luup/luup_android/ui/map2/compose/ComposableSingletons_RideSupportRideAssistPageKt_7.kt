/*
 * Draws a fixed 24 dp gap as one lazy list item, which the ride-assist page reaches through
 * lambda_5.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size_3ABfNKs
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object ComposableSingletons_RideSupportRideAssistPageKt_7 : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(itemScope: LazyItemScope, composer: Composer?, i: Int) {
        // Mask test: with i = 16, 16 and 0x51 gives 16, so when the composer reports skipping, the
        // item is left as it was. With i = 17 the result is 17, and the Spacer is emitted again.
        // composer!! is only evaluated when the mask matches.
        if ((i and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        }
        else {
            // The start and end trace calls use the same guard, so a trace section is only opened
            // when it can also be closed. The key equals lambda_5's key.
            if (isTraceInProgress()) {
                traceEventStart(-537074440, i, -1, "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$RideSupportRideAssistPageKt.lambda-5.<anonymous> (RideSupportRideAssistPage.kt:87)")
            }
            Spacer(size_3ABfNKs(Modifier, Dp.constructor_impl(24f)), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
