/*
 * Draws a centered top app bar for a check-list screen, with a bold localized title, an optional
 * back chevron on the left and a close button on the right. The caller supplies the colors and
 * both click handlers, so the bar keeps no state of its own.
 */
package sc.luup.luup_android.ui.check_list.compose.content.component

import androidx.annotation.StringRes
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Titles come from a string resource ID, which is resolved to text in the current locale on each
 * recomposition; the icons and the bar background take their colors from separate parameters.
 */
@Composable
internal fun CheckListToolbar(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    colors: TopAppBarColors,
    iconColor: Color,
    showNavigationIcon: Boolean,
    onNavigationIconClick: () -> Unit,
    onActionIconClick: () -> Unit
) {

    LuupCenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(id = titleRes),
                style = LuupTheme.typography.calloutBold
            )
        },
        modifier = modifier,
        navigationIcon = {
            if (showNavigationIcon) IconButton(onClick = onNavigationIconClick) {
                // Drawn only when showNavigationIcon is true; otherwise the navigation slot stays
                // empty.
                Icon(
                    painter = painterResource(id = R.drawable.ic_global_chevron_left),
                    contentDescription = null,
                    tint = iconColor
                )
            }
        },
        actions = {
            IconButton(onClick = onActionIconClick) {
                // The close action is always shown, whatever showNavigationIcon is; like the
                // chevron, it has no content description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_global_close),
                    contentDescription = null,
                    tint = iconColor
                )
            }
        },
        colors = colors
    )
}

/**
 * Previews the bar in the Japanese locale with the chevron shown and no-op click handlers.
 */
@Composable
@Preview(locale = "ja")
private fun CheckListToolbarPreview() {
    LuupTheme {
        CheckListToolbar(
            titleRes = R.string.view_check_list_exercise_period,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = LuupTheme.colorToken.backgroundPrimary),
            iconColor = LuupTheme.colorToken.onBackgroundPrimary,
            showNavigationIcon = true,
            onNavigationIconClick = {},
            onActionIconClick = {}
        )
    }
}
