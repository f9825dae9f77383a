/*
 * Wraps lambda_16 from ComposableSingletonsReservationWidgets in a Material 3 Surface and stores
 * it as a composable value.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val ComposableSingletonsReservationWidgets9: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsReservationWidgets.lambda_16)
}
