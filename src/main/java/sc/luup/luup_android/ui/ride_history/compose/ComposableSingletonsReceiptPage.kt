/*
 * Holds the receipt page's composable lambdas as fields of one object, so each is built once, when
 * the object is first used, and then reused. All but lambda8 wrap a receiptPageLambda block
 * through composableLambdaInstance.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsReceiptPage {
    /**
     * The arguments are a fixed key, false for the tracked flag, and the block. The cast gives the
     * (Composer, Int) shape of a composable that takes no parameters.
     */
    internal val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1917012329, false, receiptPageLambda1) as Function2<Composer, Int, Unit>

    /**
     * The suffixes do not line up: lambda2 wraps receiptPageLambda3, and lambda10 wraps
     * receiptPageLambda2.
     */
    internal val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1077730122, false, receiptPageLambda3) as Function2<Composer, Int, Unit>

    /**
     * Function3 puts a RowScope receiver before Composer and Int, so this block fits row-scoped
     * content slots.
     */
    internal val lambda3: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1733313691, false, receiptPageLambda4) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(433137616, false, receiptPageLambda5) as Function2<Composer, Int, Unit>

    internal val lambda5: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-485693153, false, receiptPageLambda6) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(464049443, false, receiptPageLambda7) as Function2<Composer, Int, Unit>

    internal val lambda7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1694289480, false, receiptPageLambda8) as Function2<Composer, Int, Unit>

    /**
     * A new MutableReceiptUiState is built on each run, without remember, and dismissing the
     * dialog does nothing.
     */
    internal val lambda8: @Composable () -> Unit =
        {
            ErrorDialog(
                state = MutableReceiptUiState(),
                onDismiss = { },
            )
        }

    internal val lambda9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-610812180, false, receiptPageLambda10) as Function2<Composer, Int, Unit>

    internal val lambda10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1743179763, false, receiptPageLambda2) as Function2<Composer, Int, Unit>
}
