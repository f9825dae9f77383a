/*
 * Holds the shared composable lambdas for the ride history detail page. Each field wraps a
 * singleton block with composableLambdaInstance once, when the object is first used.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$RideHistoryDetailPageKt` {
    internal val lambda_1 : Function2<Composer, Int, Unit> = composableLambdaInstance(key = 95427806, tracked = false, block = RideHistoryDetailPageLambda1) as Function2<Composer, Int, Unit>
    /**
     * This key equals the one RideHistoryDetailPageLambda2 passes to traceEventStart.
     */
    internal val lambda_2 : Function2<Composer, Int, Unit> = composableLambdaInstance(key = 959583275, tracked = false, block = RideHistoryDetailPageLambda2) as Function2<Composer, Int, Unit>
}
