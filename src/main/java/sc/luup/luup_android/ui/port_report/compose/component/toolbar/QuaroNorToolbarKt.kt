/*
 * Renders a center-aligned top app bar with a string-resource title and a leading chevron button
 * that reports taps through a callback, plus a Japanese-locale preview. The title and the icon
 * take their colors from LuupTheme tokens.
 */
package sc.luup.luup_android.ui.port_report.compose.component.toolbar

import androidx.annotation.StringRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * The title is resolved from titleRes with stringResource at composition, so it follows the
 * current locale; modifier is passed to the whole app bar, not to the button.
 */
@Composable
internal fun QuaroNorToolbar(
    @StringRes titleRes: Int,
    onClickCloseButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LuupCenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(id = titleRes),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.calloutBold,
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onClickCloseButton) {
                // The tint uses the same onBackgroundPrimary token as the title, so both change
                // together with the theme.
                Icon(
                    painter = painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_chevron_left),
                    contentDescription = null,
                    tint = LuupTheme.colorToken.onBackgroundPrimary,
                )
            }
        },
        colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(),
    )
}

/**
 * The locale is set to "ja" so the preview shows the Japanese title string, and LuupTheme wraps
 * the toolbar so its theme tokens can resolve.
 */
@Preview(locale = "ja")
@Composable
private fun QuaroNorToolbarPreview() {
    LuupTheme {
        Surface {
            QuaroNorToolbar(
                titleRes = R.string.port_report_port_issues,
                onClickCloseButton = {},
            )
        }
    }
}
