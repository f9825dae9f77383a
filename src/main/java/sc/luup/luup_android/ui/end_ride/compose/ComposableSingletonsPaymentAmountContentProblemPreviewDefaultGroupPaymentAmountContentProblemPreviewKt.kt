/*
 * Keeps one composable lambda wrapping PaymentAmountContentProblemPreview, created once at object
 * initialization so the same instance is reused on every call.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PaymentAmountContentProblemPreviewDefaultGroupPaymentAmountContentProblemPreviewKt` {
  /**
   * The cast presents the lambda as a function of a Composer and an Int. Its group key is
   * 535276644, and tracked = false leaves it out of the runtime's invalidation tracking.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 535276644,
            tracked = false,
            block = @Composable { PaymentAmountContentProblemPreview()
            },
        ) as Function2<Composer, Int, Unit>
}
