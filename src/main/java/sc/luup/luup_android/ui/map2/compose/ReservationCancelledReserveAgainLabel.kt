/*
 * Supplies a RowScope composable lambda that draws one bold line of text from a string resource,
 * in the theme's primary on-background colour.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal val reservationCancelledReserveAgainLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.map2_reservation_cancelled_button_reserve_again),
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = LuupTheme.typography.bodyBold
    )
}
