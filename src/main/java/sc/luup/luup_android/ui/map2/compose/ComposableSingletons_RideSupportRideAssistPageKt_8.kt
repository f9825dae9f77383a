/*
 * Shows the second ride-assist support entry as a lazy list item, registered as lambda_6. It hands
 * RideSupportItem the second title, icon and body resources.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import sc.luup.luup_android.R

internal object ComposableSingletons_RideSupportRideAssistPageKt_8 : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(itemScope: LazyItemScope, composer: Composer?, i: Int) {
        // Same mask as the other item bodies: 0x51 keeps bits 0, 4 and 6. Only a result of exactly
        // 16 lets a skipping composer jump to the group end.
        if ((i and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        }
        else {
            if (isTraceInProgress()) {
                traceEventStart(-1505035369, i, -1, "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$RideSupportRideAssistPageKt.lambda-6.<anonymous> (RideSupportRideAssistPage.kt:90)")
            }
            // The first argument is null, and the ids are passed in title, drawable, body order.
            // They are R fields, so a removed resource fails the build instead of failing at
            // display.
            RideSupportItem(null, R.string.ride_support_riding_item_title2, R.drawable.ic_riding_assistance_2, R.string.ride_support_riding_item_body2, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
