/*
 * Emits a second 24 dp gap item, registered as lambda_7 with its own key. It is a separate group
 * from the lambda_5 spacer even though its content is the same.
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

internal object ComposableSingletons_RideSupportRideAssistPageKt_9 : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(itemScope: LazyItemScope, composer: Composer?, i: Int) {
        // For example, i = 80 gives 80 and 0x51 = 80, not 16, so the spacer is composed even if
        // the composer could skip. Only values whose masked bits equal exactly 16 allow the skip.
        if ((i and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        }
        else {
            // Trace key 1821970998 equals lambda_7's key, which ties trace output to this object.
            // The info string names the source line this content comes from.
            if (isTraceInProgress()) {
                traceEventStart(1821970998, i, -1, "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$RideSupportRideAssistPageKt.lambda-7.<anonymous> (RideSupportRideAssistPage.kt:96)")
            }
            Spacer(size_3ABfNKs(Modifier, Dp.constructor_impl(24f)), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
