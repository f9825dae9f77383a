/*
 * Holds one shared composable lambda, keyed for composableLambdaInstance, that renders
 * ReservationOngoingNextButtonPreview with no arguments.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

/**
 * UNCHECKED_CAST covers the unchecked "as" cast to the composable function type below.
 */
@Suppress("ktlint:standard:max-line-length", "UNCHECKED_CAST")
object `ComposableSingletons$ReservationOngoingNextButtonPreviewDefaultGroupReservationOngoingNextButtonPreviewKt` {
    internal val lambda_1: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1911005482,
            false,
            @Composable {
                ReservationOngoingNextButtonPreview()
            },
        ) as @Composable () -> Unit
}
