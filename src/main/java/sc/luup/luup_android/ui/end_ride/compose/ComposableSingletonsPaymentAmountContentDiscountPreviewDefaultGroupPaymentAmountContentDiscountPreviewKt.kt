/*
 * Stores one composable lambda that invokes PaymentAmountContentDiscountPreview, built once when
 * the object initializes so the same instance is reused rather than recreated per call.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PaymentAmountContentDiscountPreviewDefaultGroupPaymentAmountContentDiscountPreviewKt` {
  /**
   * The cast types the lambda as a function taking a Composer and an Int. Key -1335017628 names
   * its group, and tracked = false keeps the runtime from tracking it for invalidation.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1335017628,
            tracked = false,
            block = @Composable { PaymentAmountContentDiscountPreview()
            },
        ) as Function2<Composer, Int, Unit>
}
