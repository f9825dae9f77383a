/*
 * Holds a RowScope composable that draws the localized start-ride label, ready to pass as a
 * button's content slot.
 */
@file:Suppress("ktlint")

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Uses the reverse on-background color, unlike the not-found label; both use the bold body style.
 */
internal val deviceSearchStartRideButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.map2_device_search_reserved_button_start_ride),
        color = LuupTheme.colorToken.onBackgroundReverse,
        style = LuupTheme.typography.bodyBold,
    )
}
