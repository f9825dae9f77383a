/*
 * Holds the ride-assist page's composable bodies as shared instances. Each one is created once,
 * when this object is first used, and reused on later compositions instead of building a new
 * lambda per call. Each field wraps one Lambda object through composableLambdaInstance under a
 * fixed key, and the wrapped object repeats that key in its own traceEventStart call. Field
 * numbers do not follow the wrapped objects' suffixes: lambda_5 wraps _7, and lambda_10 wraps _2.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

object ComposableSingletons_RideSupportRideAssistPageKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-559746208, false, ComposableSingletons_RideSupportRideAssistPageKt_1) as Function2<Composer, Int, Unit>

    /**
     * lambda_2 to lambda_7 take a LazyItemScope receiver, so they fit as lazy list item content,
     * and they wrap _4 to _9 in order.
     */
    internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-1928158949, false, ComposableSingletons_RideSupportRideAssistPageKt_4) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_3: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(1398847418, false, ComposableSingletons_RideSupportRideAssistPageKt_5) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_4: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(430886489, false, ComposableSingletons_RideSupportRideAssistPageKt_6) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_5: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-537074440, false, ComposableSingletons_RideSupportRideAssistPageKt_7) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_6: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-1505035369, false, ComposableSingletons_RideSupportRideAssistPageKt_8) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_7: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(1821970998, false, ComposableSingletons_RideSupportRideAssistPageKt_9) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * This is the only RowScope-typed body here, so it has to be placed inside a Row content slot,
     * not a lazy list.
     */
    internal val lambda_8: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1796181055, false, ComposableSingletons_RideSupportRideAssistPageKt_10) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_9: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-113950860, false, ComposableSingletons_RideSupportRideAssistPageKt_11) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Like lambda_1, lambda_10 and lambda_11 take no receiver; they wrap _2 and _3.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(94772716, false, ComposableSingletons_RideSupportRideAssistPageKt_2) as Function2<Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(6230673, false, ComposableSingletons_RideSupportRideAssistPageKt_3) as Function2<Composer, Int, Unit>
}
