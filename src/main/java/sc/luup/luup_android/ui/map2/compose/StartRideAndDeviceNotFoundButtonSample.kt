/*
 * Renders StartRideAndDeviceNotFoundButtonContent with two no-op lambdas, so both callbacks do
 * nothing.
 */
@file:Suppress("ktlint")

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal val startRideAndDeviceNotFoundButtonSample: @Composable () -> Unit = {
    StartRideAndDeviceNotFoundButtonContent({}, {})
}
