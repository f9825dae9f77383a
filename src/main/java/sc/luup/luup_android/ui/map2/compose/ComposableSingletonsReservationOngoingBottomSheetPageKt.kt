/*
 * Holds the reservation-ongoing bottom sheet's composable lambdas as fields of one object, so
 * every caller shares a single instance of each. Each lambda is built by composableLambdaInstance
 * with its own fixed integer key and tracked set to false, then cast to its declared function
 * type. The first two take a RowScope receiver for content laid out in a row. The rest call sample
 * composables, and lambda_8 nests lambda_7 inside a Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * UNCHECKED_CAST is suppressed because each composableLambdaInstance result is cast with "as" to a
 * generic function type that cannot be checked at runtime.
 */
@Suppress("ktlint:standard:max-line-length", "UNCHECKED_CAST")
object `ComposableSingletons$ReservationOngoingBottomSheetPageKt` {
    /**
     * The block takes the row scope as a plain parameter and passes it on, yet it is cast to a
     * receiver type; this works because RowScope.() -> Unit and (RowScope) -> Unit share one
     * runtime function type.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -429146658,
            false,
            @Composable { rowScope: RowScope -> ReservationOngoingUnlockButtonContent(rowScope) },
        ) as @Composable RowScope.() -> Unit

    /**
     * Same receiver-to-parameter pattern as lambda_1, passing the row scope to
     * ReservationOngoingStartRideButtonLabel.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1455119543,
            false,
            @Composable { rowScope: RowScope -> ReservationOngoingStartRideButtonLabel(rowScope) },
        ) as @Composable RowScope.() -> Unit

    internal val lambda_3: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            437433797,
            false,
            @Composable { ReservationOngoingLaeSample() },
        ) as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -94643765,
            false,
            @Composable { ReservationOngoingAstSample() },
        ) as @Composable () -> Unit

    internal val lambda_5: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1519523815,
            false,
            @Composable { ReservationScanQrCodeButtonSample() },
        ) as @Composable () -> Unit

    internal val lambda_6: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -205484126,
            false,
            @Composable { ReservationScanQrCodeButtonSurfaceSample() },
        ) as @Composable () -> Unit

    internal val lambda_7: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1551141938,
            false,
            @Composable { ReservationOngoingNextButtonSample() },
        ) as @Composable () -> Unit

    // Wraps lambda_7 in a default Surface
    internal val lambda_8: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -384496681,
            false,
            @Composable {
                // lambda_7 is read only when this block is composed, and object fields initialise
                // top to bottom, so lambda_7 is already set by then.
                Surface(content = lambda_7)
            },
        ) as @Composable () -> Unit
}
