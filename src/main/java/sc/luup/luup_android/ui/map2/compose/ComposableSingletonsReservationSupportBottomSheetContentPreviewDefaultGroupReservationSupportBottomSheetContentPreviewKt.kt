/*
 * Holds one shared composable lambda that renders ReservationSupportBottomSheetContentPreview,
 * built once through composableLambdaInstance with tracked set to false.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

/**
 * UNCHECKED_CAST covers the cast to the composable function type.
 */
@Suppress("ktlint:standard:max-line-length", "UNCHECKED_CAST")
object `ComposableSingletons$ReservationSupportBottomSheetContentPreviewDefaultGroupReservationSupportBottomSheetContentPreviewKt` {
    internal val lambda_1: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            338645290,
            false,
            @Composable {
                ReservationSupportBottomSheetContentPreview()
            },
        ) as @Composable () -> Unit
}
