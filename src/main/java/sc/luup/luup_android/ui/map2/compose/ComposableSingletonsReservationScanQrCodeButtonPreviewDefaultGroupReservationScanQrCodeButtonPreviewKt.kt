/*
 * Holds one shared composable lambda that renders ReservationScanQrCodeButtonPreview, created once
 * with a fixed key and tracking off.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

/**
 * UNCHECKED_CAST covers the unchecked cast of the composableLambdaInstance result.
 */
@Suppress("ktlint:standard:max-line-length", "UNCHECKED_CAST")
object `ComposableSingletons$ReservationScanQrCodeButtonPreviewDefaultGroupReservationScanQrCodeButtonPreviewKt` {
    internal val lambda_1: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -1148237718,
            false,
            @Composable {
                ReservationScanQrCodeButtonPreview()
            },
        ) as @Composable () -> Unit
}
