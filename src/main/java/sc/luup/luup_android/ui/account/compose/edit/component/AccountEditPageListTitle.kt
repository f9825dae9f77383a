/*
 * Renders the caption that heads the profile list on the account edit page. It is one line of
 * text, with its style and color taken from the Luup theme.
 */
package sc.luup.luup_android.ui.account.compose.edit.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun AccountEditPageListTitle(
    modifier: Modifier = Modifier,
) {
    // The 24dp top padding is chained after the caller's modifier, so it is added to any padding
    // the caller passes in.
    Text(
        text = stringResource(R.string.profile_profile_label),
        modifier = modifier.padding(top = 24.dp),
        style = LuupTheme.typography.caption1Regular,
        color = LuupTheme.colorToken.onBackgroundSecondary,
    )
}
