/*
 * Draws the appearance settings screen: a top bar with a back arrow, then one radio row for each
 * AppColorScheme entry. The scheme the view model reports as selected is compared with each entry
 * to mark its row. A tap on a row passes that entry to the view model's selectColorScheme, and the
 * back arrow calls onFinished. SettingTopBar builds the bar on the design system's centre-aligned
 * top app bar.
 */
package sc.luup.luup_android.ui.appearance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appearance.AppColorSchemeViewModel
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/** The colour scheme choices; a tap keeps the choice and applies it at once. */
@Composable
fun AppearanceContent(
    appearanceViewModel: AppColorSchemeViewModel,
    onFinished: () -> Unit,
) {
    // Read while composing. A row shows as selected only when its entry equals this value.
    val selected = appearanceViewModel.colorSchemeState.state.value
    // This is the Material (not Material3) Scaffold, whose backgroundColor sets the screen
    // background. innerPadding keeps the list below the top bar.
    Scaffold(
        topBar = {
            SettingTopBar(titleResId = R.string.appearance_title, onBackClick = onFinished)
        },
        backgroundColor = LuupTheme.colorToken.backgroundSecondary,
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            // Rows follow the enum's declaration order: system, light, dark. A new entry adds a
            // row and needs a labelResId. In each row, clickable comes before padding in the
            // modifier chain, so the padded area is part of the tap target.
            AppColorScheme.entries.forEach { colorScheme ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { appearanceViewModel.selectColorScheme(colorScheme) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null, so the radio button does not take the tap itself; the row's
                    // clickable handles it for the whole row.
                    RadioButton(selected = colorScheme == selected, onClick = null)
                    // The label comes from the entry's labelResId and is spaced 12dp from the
                    // radio button.
                    Text(
                        text = stringResource(colorScheme.labelResId),
                        modifier = Modifier.padding(start = 12.dp),
                        style = LuupTheme.typography.calloutRegular,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                    )
                }
            }
        }
    }
}

/** The settings screens' bar: a title and a back arrow. */
@Composable
fun SettingTopBar(@StringRes titleResId: Int, onBackClick: () -> Unit) {
    // Uses LuupCenterAlignedTopAppBar's default colours and leaves the actions slot empty.
    LuupCenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(titleResId),
                style = LuupTheme.typography.calloutBold,
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The IconButton provides the click and the touch target. The icon has no content
                // description and takes the same tint as the title.
                Icon(
                    painter = painterResource(R.drawable.ic_24_arrow_left),
                    contentDescription = null,
                    tint = LuupTheme.colorToken.onBackgroundPrimary,
                )
            }
        },
    )
}
