/*
 * Provides the cancel button's label as a RowScope composable, ready to use as a button's content
 * slot.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

val reservationCancelButtonLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // The text is read from resources, so it follows the device locale; its color and bold
        // style come from LuupTheme.
        Text(
            text = stringResource(R.string.map2_reservation_ongoing_button_cancel),
            color = LuupTheme.colorToken.accentGreen,
            style = LuupTheme.typography.bodyBold,
        )
    }
