/*
 * Holds a single composable lambda that runs PaymentAmountContentProblemDiscountPreview, built
 * once when the object initializes and shared by every caller after that.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PaymentAmountContentProblemDiscountPreviewDefaultGroupPaymentAmountContentProblemDiscountPreviewKt` {
  /**
   * The unchecked cast lets the lambda be called directly with a Composer and an Int. Key
   * -1431089884 identifies its group, and tracked = false means the runtime does not track it for
   * invalidation.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1431089884,
            tracked = false,
            block = @Composable { PaymentAmountContentProblemDiscountPreview()
            },
        ) as Function2<Composer, Int, Unit>
}
