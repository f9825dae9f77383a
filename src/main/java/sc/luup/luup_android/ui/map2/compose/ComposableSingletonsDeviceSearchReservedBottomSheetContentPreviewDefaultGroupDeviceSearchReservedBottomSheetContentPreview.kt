/*
 * Exposes the reserved sheet preview as a composable lambda value.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal val defaultGroupReservedContentPreview: @Composable () -> Unit =
    @Composable {
        DeviceSearchReservedBottomSheetContentPreview()
    }
