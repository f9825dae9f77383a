/*
 * Builds the unlock button's content as one Row: a QR icon, an 8 dp gap, then the unlock label
 * text, with the icon and text sharing the reverse on-background tint.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.R as AppR

internal object ReservationOngoingUnlockButtonContent {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // CenterVertically puts the icon and the text on a shared vertical center rather than
        // aligning them at the top.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // R here is the design-system resource class, so the icon is looked up among its
            // drawables; the label string comes from the app's R, imported as AppR.
            Icon(
                painter = painterResource(id = R.drawable.ic_global_qr),
                contentDescription = null,
                tint = LuupTheme.colorToken.onBackgroundReverse
            )
            // This Spacer alone sets the horizontal gap between the icon and the label.
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = stringResource(id = AppR.string.map_unlock_button),
                color = LuupTheme.colorToken.onBackgroundReverse,
                style = LuupTheme.typography.bodyBold
            )
        }
    }
}
