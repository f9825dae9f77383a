/*
 * Wraps ComposableSingletonsReservationWidgetsKt.lambda18 in a Surface, so that content draws on
 * the theme's surface background.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

val ComposableSingletonsReservationWidgetsKt11: @Composable () -> Unit =
    @Composable {
        Surface(content = ComposableSingletonsReservationWidgetsKt.lambda18)
    }
