/*
 * Draws a center-aligned top app bar whose layout depends on how the screen was launched. A Main
 * launch shows a back arrow and an optional title on the primary background color. A DeepLink
 * launch shows an optional title, an optional text action and a close icon. Any other launch
 * source draws nothing. Small private composables build each part from string resource ids and
 * theme tokens, and two previews render the Main and DeepLink variants.
 */
package sc.luup.luup_android.ui.common.compose.topbar

import androidx.annotation.StringRes
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

/**
 * Each callback is wired only in the branch that shows its control: onNavigationIconClick in Main,
 * the action callbacks in DeepLink. Both required lambdas must still be passed in every case.
 */
@Composable
fun LuupTopBarLayout(
    launchedFrom: LaunchedFrom,
    @StringRes titleResId: Int? = null,
    onNavigationIconClick: () -> Unit,
    @StringRes actionTextResId: Int? = null,
    onActionTextClick: (() -> Unit)? = null,
    onActionIconClick: () -> Unit,
) {
    // The else branch makes any other LaunchedFrom subtype emit no bar, so that screen has no top
    // bar at all.
    when (launchedFrom) {
        is LaunchedFrom.Main -> {
            LuupCenterAlignedTopAppBar(
                title = {
                    titleResId?.run {
                        // A null titleResId leaves the title slot empty instead of showing
                        // placeholder text.
                        LuupTopBarTitle(titleResId = this)
                    }
                },
                navigationIcon = {
                    LuupTopBarNavigationIcon(onClick = onNavigationIconClick)
                },
                colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = LuupTheme.colorToken.backgroundPrimary,
                ),
            )
        }

        is LaunchedFrom.DeepLink -> {
            // This variant has no navigation icon and passes no colors, so it keeps the default
            // colors rather than backgroundPrimary.
            LuupCenterAlignedTopAppBar(
                title = {
                    titleResId?.run {
                        LuupTopBarTitle(titleResId = this)
                    }
                },
                actions = {
                    actionTextResId?.run {
                        // The text action appears only when actionTextResId is non-null. A null
                        // onActionTextClick falls back to an empty lambda, so the button still
                        // draws but clicks do nothing.
                        LuupTopBarActionText(
                            actionTextResId = actionTextResId,
                            onActionTextClick = onActionTextClick ?: {},
                        )
                    }
                    LuupTopBarActionIcon(onClick = onActionIconClick)
                },
            )
        }

        else -> Unit
    }
}

@Composable
private fun LuupTopBarNavigationIcon(
    onClick: () -> Unit = {},
) {
    IconButton(
        onClick = onClick,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_24_arrow_left),
            contentDescription = "뒤로가기",
            tint = LuupTheme.colorToken.onBackgroundPrimary,
        )
    }
}

@Composable
private fun LuupTopBarTitle(
    @StringRes titleResId: Int,
) {
    Text(
        text = stringResource(id = titleResId),
        style = LuupTheme.typography.calloutBold,
        color = LuupTheme.colorToken.onBackgroundPrimary,
    )
}

@Composable
private fun LuupTopBarActionText(
    @StringRes actionTextResId: Int,
    onActionTextClick: () -> Unit = {},
) {
    TextButton(
        onClick = onActionTextClick,
    ) {
        // The themeTheme color sets the action text apart from the title, which uses
        // onBackgroundPrimary.
        Text(
            text = stringResource(id = actionTextResId),
            style = LuupTheme.typography.calloutBold,
            color = LuupTheme.colorToken.themeTheme,
        )
    }
}

@Composable
private fun LuupTopBarActionIcon(
    onClick: () -> Unit = {},
) {
    IconButton(
        onClick = onClick,
    ) {
        // In the DeepLink branch this close icon is always shown, whether or not a text action is
        // present.
        Icon(
            painter = painterResource(id = R.drawable.ic_24_x),
            contentDescription = "닫기",
            tint = LuupTheme.colorToken.onBackgroundPrimary,
        )
    }
}

@Preview
@Composable
private fun LuupTopBarLayoutMainPreview() {
    LuupTheme {
        LuupTopBarLayout(
            launchedFrom = LaunchedFrom.Main,
            titleResId = R.string.counsel,
            onNavigationIconClick = {},
            onActionIconClick = {},
        )
    }
}

@Preview
@Composable
private fun LuupTopBarLayoutDeepLinkPreview() {
    LuupTheme {
        // No onActionTextClick is passed here, so this preview shows the confirm button using the
        // no-op fallback.
        LuupTopBarLayout(
            launchedFrom = LaunchedFrom.DeepLink,
            titleResId = R.string.counsel,
            onNavigationIconClick = {},
            actionTextResId = R.string.confirm,
            onActionIconClick = {},
        )
    }
}
