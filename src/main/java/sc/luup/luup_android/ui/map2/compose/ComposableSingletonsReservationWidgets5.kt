/*
 * Defines a composable value that places lambda_12 from ComposableSingletonsReservationWidgets
 * inside a Material 3 Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val ComposableSingletonsReservationWidgets5: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsReservationWidgets.lambda_12)
}
