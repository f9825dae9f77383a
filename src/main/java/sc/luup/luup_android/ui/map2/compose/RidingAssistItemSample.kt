/*
 * Supplies a RideSupportItem sample for the first riding-assistance entry, pairing its title
 * string, illustration and body string with 16dp padding. ridingAssistItemSurfaceSample reuses
 * this lambda inside a Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal val ridingAssistItemSample: @Composable () -> Unit =
    @Composable {
        RideSupportItem(
            modifier = Modifier.padding(16.dp),
            titleId = sc.luup.luup_android.R.string.ride_support_riding_item_title1,
            drawableId = sc.luup.luup_android.R.drawable.ic_riding_assistance_1,
            bodyId = sc.luup.luup_android.R.string.ride_support_riding_item_body1,
        )
    }
