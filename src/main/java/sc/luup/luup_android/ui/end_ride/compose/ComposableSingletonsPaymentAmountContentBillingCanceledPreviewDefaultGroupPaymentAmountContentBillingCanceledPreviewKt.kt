/*
 * Keeps a single composable lambda wrapping a call to PaymentAmountContentBillingCanceledPreview,
 * created once at object initialization and then shared by every caller.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PaymentAmountContentBillingCanceledPreviewDefaultGroupPaymentAmountContentBillingCanceledPreviewKt` {
  /**
   * The cast drops the lambda's own type so it can be invoked with a Composer and an Int. The
   * group key is -2046376924, and tracked = false means the runtime does not track this lambda for
   * invalidation.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -2046376924,
            tracked = false,
            block = @Composable { PaymentAmountContentBillingCanceledPreview()
            },
        ) as Function2<Composer, Int, Unit>
}
