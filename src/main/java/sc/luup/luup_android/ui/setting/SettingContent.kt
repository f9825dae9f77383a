/*
 * Draws the settings screen as a Material Scaffold with one row. The row opens AppearanceActivity
 * and shows the label of SettingViewModel.themeMode. Because themeMode is Compose state, the label
 * updates whenever the view model reloads it. Nothing here loads it, so the label shows SYSTEM
 * until initThemeMode or refreshThemeMode runs.
 */
package sc.luup.luup_android.ui.setting

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.appearance.AppearanceActivity
import sc.luup.luup_android.ui.appearance.SettingTopBar

/** The settings list: the appearance row shows the kept scheme and opens its screen. */
@Composable
fun SettingContent(activity: SettingActivity) {
    // The activity's own view model (same store and factory).
    val viewModel: SettingViewModel = viewModel(viewModelStoreOwner = activity)
    // LuupTheme wraps the Scaffold, so the colour tokens and typography read below come from it.
    LuupTheme {
        Scaffold(
            topBar = {
                SettingTopBar(titleResId = R.string.setting_title, onBackClick = activity::finish)
            },
            backgroundColor = LuupTheme.colorToken.backgroundSecondary,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
                // clickable comes before padding, so the whole padded row is the touch target and
                // not just the text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { activity.startActivity(Intent(activity, AppearanceActivity::class.java)) }
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                ) {
                    // weight(1f) takes the remaining width and pushes the scheme label to the
                    // row's end.
                    Text(
                        text = stringResource(R.string.appearance_title),
                        modifier = Modifier.weight(1f),
                        style = LuupTheme.typography.calloutRegular,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                    )
                    // Reading themeMode here subscribes this Text to it, so only a change of
                    // scheme recomposes it.
                    Text(
                        text = stringResource(viewModel.themeMode.labelResId),
                        style = LuupTheme.typography.calloutRegular,
                        color = LuupTheme.colorToken.onBackgroundSecondary,
                    )
                }
            }
        }
    }
}
