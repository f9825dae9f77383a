package sc.luup.luup_android.ui.map2.menu.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun MenuVersionItem(
    version: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The version string is inserted into the menu_version format resource.
        Text(
            text = stringResource(id = R.string.menu_version, version),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Start,
            style = LuupTheme.typography.calloutBold
        )
    }
}

@Composable
fun OfficialSNSAccount(
    onClick: () -> Unit,
    @DrawableRes imageResId: Int,
    @StringRes stringResId: Int,
    modifier: Modifier
) {
    // Remembered so the same interaction source survives recomposition and the ripple keeps its
    // pressed state while recomposing; true makes the ripple bounded to the row.
    val source = remember { MutableInteractionSource() }
    // The caller's modifier comes first, so its settings apply outside the width, height and click
    // handling, and the whole row is the tap target, not just the text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                source,
                rememberRipple(true),
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative here; the text beside it in the same clickable row labels the
        // action.
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = null
        )
        Text(
            text = stringResource(id = stringResId),
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 8.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Start,
            style = LuupTheme.typography.footnoteRegular
        )
    }
}
