/*
 * Renders the centered, full-width title of the check list status view from a string resource,
 * using the theme's onBackgroundPrimary color and title2Bold typography.
 */
package sc.luup.luup_android.ui.check_list.compose.status.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Any caller modifier gets fillMaxWidth appended, so the text spans the parent's width and
 * TextAlign.Center has room to center it.
 */
@Composable
fun CheckListStatusTitle(modifier: Modifier = Modifier) {
    // The explicit lineHeight of 28.sp takes precedence over any line height in title2Bold,
    // because explicit Text parameters override the style.
    Text(
        text = stringResource(id = R.string.check_list_title_for_status),
        modifier = modifier.fillMaxWidth(),
        color = LuupTheme.colorToken.onBackgroundPrimary,
        textAlign = TextAlign.Center,
        lineHeight = 28.sp,
        style = LuupTheme.typography.title2Bold
    )
}

/**
 * Previews in the Japanese locale so the ja string resource is rendered.
 */
@Preview(locale = "ja")
@Composable
private fun CheckListStatusTitlePreview() {
    // Wrapped in LuupTheme, the same theme whose colorToken and typography the title reads.
    LuupTheme {
        CheckListStatusTitle()
    }
}
