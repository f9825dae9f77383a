/*
 * Holds a composable that shows lambda_14 of ComposableSingletonsReservationWidgets as the content
 * of a Material 3 Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val ComposableSingletonsReservationWidgets7: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsReservationWidgets.lambda_14)
}
