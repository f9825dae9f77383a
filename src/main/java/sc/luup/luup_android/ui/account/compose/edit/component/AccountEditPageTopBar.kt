package sc.luup.luup_android.ui.account.compose.edit.component

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar

/**
 * Centered top bar with a back arrow. Pressing the arrow only calls onTopBarIconClick, so leaving
 * the screen is up to the caller.
 */
@Composable
fun AccountEditPageTopBar(
    onTopBarIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LuupCenterAlignedTopAppBar(
        title = {
            Text(text = stringResource(R.string.account_edit_page_top_bar_title))
        },
        navigationIcon = {
            IconButton(
                onClick = onTopBarIconClick,
            ) {
                // Screen readers announce the fixed text "icon" for this button.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "icon")
            }
        },
        modifier = modifier,
    )
}
