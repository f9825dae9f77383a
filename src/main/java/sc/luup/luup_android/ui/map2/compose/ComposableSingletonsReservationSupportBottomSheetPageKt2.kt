/*
 * A top-level composable lambda that shows another object's lambda_1 inside a default Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:max-line-length")
internal val ComposableSingletonsReservationSupportBottomSheetPageKt2: @Composable () -> Unit =
    {
        Surface(content = `ComposableSingletons$ReservationSupportBottomSheetPageKt`.lambda_1)
    }
