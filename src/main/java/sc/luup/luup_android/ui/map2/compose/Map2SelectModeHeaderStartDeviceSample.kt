/*
 * Shows Map2SelectModeHeader in the BeforeRideSelectStartDevice state, with a close callback that
 * does nothing.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.map2.MapState

@Composable
internal fun Map2SelectModeHeaderStartDeviceSample() {
    Map2SelectModeHeader(
        MapState.BeforeRideSelectStartDevice,
        Map2SelectModeHeaderCloseClick,
    )
}
