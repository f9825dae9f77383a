/*
 * Supplies a RideSupportCheckItem sample with 16dp padding that uses only the locking callout
 * string. It passes no drawableId, so whatever default RideSupportCheckItem declares for it
 * applies.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal val lockingCalloutCheckItemSample: @Composable () -> Unit =
    @Composable {
        RideSupportCheckItem(
            modifier = Modifier.padding(16.dp),
            stringId = sc.luup.luup_android.R.string.ride_support_locking_callout,
        )
    }
