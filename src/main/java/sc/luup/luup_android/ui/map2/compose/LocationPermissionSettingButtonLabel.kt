/*
 * Draws the location permission setting button's text from a string resource, in the theme's bold
 * body style, on a single line.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Label of the location permission setting button.
 */
@Composable
internal fun RowScope.LocationPermissionSettingButtonLabel() {
    // With softWrap off, the text is laid out on one line instead of wrapping to the Row's width.
    Text(
        stringResource(R.string.item_location_permission_setting_button),
        softWrap = false,
        style = LuupTheme.typography.bodyBold,
    )
}
