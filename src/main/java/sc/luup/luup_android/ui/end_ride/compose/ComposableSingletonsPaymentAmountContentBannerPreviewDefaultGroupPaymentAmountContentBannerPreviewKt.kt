/*
 * Holds one shared composable lambda that calls PaymentAmountContentBannerPreview, built once when
 * the object is first initialized so every use reuses the same instance.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PaymentAmountContentBannerPreviewDefaultGroupPaymentAmountContentBannerPreviewKt` {
  /**
   * The unchecked cast exposes the lambda as a plain function of a Composer and an Int. Key
   * -1583978396 identifies its group, and tracked = false turns off the runtime's invalidation
   * tracking for it.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1583978396,
            tracked = false,
            block = @Composable { PaymentAmountContentBannerPreview()
            },
        ) as Function2<Composer, Int, Unit>
}
