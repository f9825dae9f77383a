package sc.luup.luup_android.ui.account.compose.edit.component

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Centered top bar with a back chevron. Pressing it only calls onTopBarIconClick, so leaving the
 * screen is up to the caller.
 */
@Composable
fun AccountEditPageTopBar(
    onTopBarIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LuupCenterAlignedTopAppBar(
        title = topBarTitle,
        navigationIcon = {
            IconButton(
                onClick = onTopBarIconClick,
                content = topBarNavigationIcon,
            )
        },
        modifier = modifier,
    )
}

// Title shown in the top bar.
internal val topBarTitle: @Composable () -> Unit = {
    val calloutBold = LuupTheme.typography.calloutBold
    Text(
        text = stringResource(R.string.profile_title),
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = calloutBold
    )
}

// Back navigation icon shown in the top bar.
internal val topBarNavigationIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DesignSystemR.drawable.ic_global_chevron_left),
        contentDescription = null,
        tint = LuupTheme.colorToken.onBackgroundPrimary
    )
}
