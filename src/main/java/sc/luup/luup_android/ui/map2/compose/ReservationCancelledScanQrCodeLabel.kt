/*
 * Provides a RowScope composable lambda that draws bold text from a string resource, in the
 * theme's reverse on-background colour, inside its own vertically centred Row.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal val reservationCancelledScanQrCodeLabel: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // softWrap = false keeps the label on one line, so text wider than the row does not break
        // onto a second line.
        Text(
            text = stringResource(R.string.map2_reservation_cancelled_button_scan_qr_code),
            color = LuupTheme.colorToken.onBackgroundReverse,
            softWrap = false,
            style = LuupTheme.typography.bodyBold
        )
    }
}
