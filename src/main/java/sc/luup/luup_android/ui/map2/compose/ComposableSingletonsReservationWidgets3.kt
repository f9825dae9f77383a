/*
 * Wraps lambda_10 from ComposableSingletonsReservationWidgets in a Material 3 Surface, as a
 * reusable composable value.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val ComposableSingletonsReservationWidgets3: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsReservationWidgets.lambda_10)
}
