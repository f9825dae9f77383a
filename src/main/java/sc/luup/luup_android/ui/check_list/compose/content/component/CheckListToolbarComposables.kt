package sc.luup.luup_android.ui.check_list.compose.content.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.colorFF000000
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF

/**
 * Both click handlers are no-ops, so tapping navigation or the action button does nothing here.
 */
internal val checkListToolbarLambda1: @Composable () -> Unit = {
    CheckListToolbar(
        titleResId = R.string.check_list_title,
        colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colorFFFFFFFF,
            navigationIconContentColor = colorFF000000
        ),
        navigationIconColor = colorFF000000,
        showActions = true,
        onNavigationIconClick = {},
        onActionButtonClick = {}
    )
}

/**
 * Surface supplies the theme's background and content color around the toolbar.
 */
internal val checkListToolbarLambda2: @Composable () -> Unit = {
    Surface(content = checkListToolbarLambda1)
}
