/*
 * Holds two composable lambdas: a map-recentering icon button and a parked-cycle confirmation text
 * button. Their empty click handlers let them render without triggering any action.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val recenterMapIconButtonSample: @Composable () -> Unit =
    @Composable {
        IconButton(onClick = { }) {
            Icon(
                imageVector = Icons.Default.MyLocation,
                contentDescription = "Recenter Map",
            )
        }
    }

@Suppress("ktlint:standard:function-naming")
internal val confirmCycleParkedButtonSample: @Composable RowScope.() -> Unit =
    @Composable {
        TextButton(onClick = { }) {
            Text(text = "Confirm my cycle is parked")
        }
    }
