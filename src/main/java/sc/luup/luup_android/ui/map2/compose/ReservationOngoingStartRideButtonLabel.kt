/*
 * Draws the start-ride button label as a single bold Text from an app string resource, tinted with
 * the theme's reverse on-background color.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal object ReservationOngoingStartRideButtonLabel {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(id = R.string.map2_device_found_BLE_start_ride),
            color = LuupTheme.colorToken.onBackgroundReverse,
            style = LuupTheme.typography.bodyBold
        )
    }
}
