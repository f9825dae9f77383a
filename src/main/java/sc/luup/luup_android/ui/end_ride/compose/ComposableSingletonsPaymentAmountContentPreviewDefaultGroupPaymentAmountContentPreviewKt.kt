/*
 * Provides one shared composable lambda calling PaymentAmountContentPreview, created once on
 * object initialization so every caller reuses the same instance.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PaymentAmountContentPreviewDefaultGroupPaymentAmountContentPreviewKt` {
  /**
   * After the cast, callers invoke the lambda with a Composer and an Int. The group key is
   * 106473316, and tracked = false switches off invalidation tracking for this lambda.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 106473316,
            tracked = false,
            block = @Composable { PaymentAmountContentPreview()
            },
        ) as Function2<Composer, Int, Unit>
}
