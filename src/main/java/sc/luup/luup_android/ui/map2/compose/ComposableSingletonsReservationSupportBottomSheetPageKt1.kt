/*
 * A top-level composable lambda showing a single RowItem with a design-system location icon and a
 * fixed label.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.designsystem.R

@Suppress("ktlint:standard:max-line-length")
internal val ComposableSingletonsReservationSupportBottomSheetPageKt1: @Composable () -> Unit =
    {
        RowItem(R.drawable.ic_global_current_location, "\u8eca\u4e21\u3092\u3055\u304c\u3059", {})
    }
