/*
 * Holds a RowScope composable that draws the localized not-found label, ready to pass as a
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
 * Uses the primary on-background color, unlike the start-ride label's reverse color.
 */
internal val deviceSearchNotFoundButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.map2_device_search_reserved_button_not_found),
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = LuupTheme.typography.bodyBold,
    )
}
