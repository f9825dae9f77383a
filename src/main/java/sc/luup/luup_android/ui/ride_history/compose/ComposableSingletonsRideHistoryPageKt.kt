/*
 * Holds the shared composable lambdas for the ride history page: two blocks that take a
 * ColumnScope receiver and three plain blocks. Each field wraps a singleton block object with
 * composableLambdaInstance once, when this object is first used, and then keeps it. lambda_4 draws
 * lambda_3 inside a Surface.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$RideHistoryPageKt` {
    /**
     * Each key here equals the one its block passes to traceEventStart.
     */
    internal val lambda_1 : Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(key = -173672511, tracked = false, block = RideHistoryPageLambda1) as Function3<ColumnScope, Composer, Int, Unit>
    internal val lambda_2 : Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(key = 746786048, tracked = false, block = RideHistoryPageLambda2) as Function3<ColumnScope, Composer, Int, Unit>
    internal val lambda_3 : Function2<Composer, Int, Unit> = composableLambdaInstance(key = -177818576, tracked = false, block = RideHistoryPageLambda3) as Function2<Composer, Int, Unit>
    internal val lambda_4 : Function2<Composer, Int, Unit> = composableLambdaInstance(key = 416055915, tracked = false, block = RideHistoryPageLambda4) as Function2<Composer, Int, Unit>
    internal val lambda_5 : Function2<Composer, Int, Unit> = composableLambdaInstance(key = -78384887, tracked = false, block = RideHistoryPageLambda5) as Function2<Composer, Int, Unit>
}
