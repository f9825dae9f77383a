/*
 * Draws the in-app browser page's top bar as one row: a back chevron button on the left and a
 * title centered across the full bar width, plus two Japanese-locale previews. The caller supplies
 * the title through a lambda and the back action through onClick, and no state is kept here.
 */
package sc.luup.luup_android.ui.browser.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.check_list.compose.content.component.getActionBarSizeInDp

/**
 * Height defaults to the getActionBarSizeInDp value and the background to the theme's primary
 * background color; toolbarTitle is called while this composes.
 */
@Composable
fun InAppBrowserPageToolbar(
    toolbarTitle: () -> String,
    modifier: Modifier = Modifier,
    height: Dp = getActionBarSizeInDp().dp,
    backgroundColor: Color = LuupTheme.colorToken.backgroundPrimary,
    onClick: () -> Unit,
) {
    // Padding is applied before background, so the 16dp side margins stay unpainted and only the
    // inner area takes backgroundColor.
    Row(
        modifier = modifier
            .height(height)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The button is fixed at 32dp so the trailing 32dp Spacer can balance it exactly.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.CenterVertically),
        ) {
            // Back chevron; a null contentDescription marks it as decorative.
            Icon(
                painter = painterResource(R.drawable.ic_global_chevron_left),
                contentDescription = null,
                tint = LuupTheme.colorToken.onBackgroundPrimary
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The title is capped at two lines, and the long-title preview below shows it
            // wrapping.
            Text(
                text = toolbarTitle(),
                modifier = Modifier.wrapContentWidth(),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                maxLines = 2,
                style = LuupTheme.typography.calloutBold,
            )
            // This mirrors the button width so the title centers on the whole bar. With inner
            // width W, the centered group's midpoint sits at 32 + (W - 32)/2, and the title's
            // midpoint is 16dp left of that, which is W/2.
            Spacer(Modifier.width(32.dp))
        }
    }
}

@Composable
@Preview(locale = "ja")
fun InAppBrowserPageToolbarPreview() {
    Surface {
        InAppBrowserPageToolbar(
            toolbarTitle = { "サンプル株式会社" },
            onClick = {},
        )
    }
}

@Composable
@Preview(locale = "ja")
private fun InAppBrowserPageToolbarWithLongTitlePreview() {
    Surface {
        InAppBrowserPageToolbar(
            toolbarTitle = { "サンプル株式会社サンプル株式会社サンプル株式会社サンプル株式会社a" },
            onClick = {},
        )
    }
}
