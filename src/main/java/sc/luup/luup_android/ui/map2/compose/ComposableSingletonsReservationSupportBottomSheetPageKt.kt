/*
 * Holds shared composable lambdas for the reservation support bottom sheet as JvmField values, so
 * callers reuse one instance of each. The later lambdas build on the earlier ones.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsReservationSupportBottomSheetPageKt {

    @JvmField
    val lambda1: @Composable () -> Unit = ComposableSingletonsReservationSupportBottomSheetPageKt1

    @JvmField
    val lambda2: @Composable () -> Unit = ComposableSingletonsReservationSupportBottomSheetPageKt2

    @JvmField
    val lambda3: @Composable () -> Unit = @Composable {
        RowItem(
            text = "車両の乗り方・操作方法",
            onClick = ComposableSingletonsReservationSupportBottomSheetPageKt3,
        )
    }

    @JvmField
    val lambda4: @Composable () -> Unit = @Composable {
        // Wraps the single support row from lambda3 in a Surface, so it draws on the theme's
        // surface background.
        Surface(content = lambda3)
    }

    @JvmField
    val lambda5: @Composable () -> Unit = @Composable {
        // Passes a default-constructed ReservationSupportBottomSheetActions, so this content uses
        // whatever handlers that default supplies.
        ReservationSupportBottomSheetContent(
            modifier = Modifier,
            actions = ReservationSupportBottomSheetActions(),
        )
    }

    @JvmField
    val lambda6: @Composable () -> Unit = @Composable {
        Surface(content = lambda5)
    }
}
