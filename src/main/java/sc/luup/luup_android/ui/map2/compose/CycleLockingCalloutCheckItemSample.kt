/*
 * Supplies a RideSupportCheckItem sample with 16dp padding, built from the cycle-locking callout
 * string and lock illustration. cycleLockingCalloutCheckItemSurfaceSample reuses this lambda
 * inside a Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal val cycleLockingCalloutCheckItemSample: @Composable () -> Unit =
    @Composable {
        RideSupportCheckItem(
            modifier = Modifier.padding(16.dp),
            stringId = sc.luup.luup_android.R.string.ride_support_locking_cycle_callout1,
            drawableId = sc.luup.luup_android.R.drawable.how_to_lock_cycle,
        )
    }
