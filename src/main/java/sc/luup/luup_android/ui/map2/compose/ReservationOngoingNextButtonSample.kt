/*
 * Shows ReservationOngoingNextButton alone, with a click handler that does nothing.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal object ReservationOngoingNextButtonSample {
    @Composable
    operator fun invoke() {
        ReservationOngoingNextButton(onClick = {})
    }
}
