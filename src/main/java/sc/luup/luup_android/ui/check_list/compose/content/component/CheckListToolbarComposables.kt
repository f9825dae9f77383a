/*
 * Builds CheckListToolbar with fixed design-system colors and empty callbacks in one composable
 * lambda, then renders that lambda as the content of a Material3 Surface in a second one.
 */
package sc.luup.luup_android.ui.check_list.compose.content.component

import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.colorFF000000
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF

/**
 * The navigation icon is shown, and iconColor and navigationIconContentColor get the same color;
 * both click callbacks do nothing.
 */
internal val checkListToolbarLambda1: @Composable () -> Unit = {
    CheckListToolbar(
        titleRes = R.string.check_list_title,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colorFFFFFFFF,
            navigationIconContentColor = colorFF000000
        ),
        iconColor = colorFF000000,
        showNavigationIcon = true,
        onNavigationIconClick = {},
        onActionIconClick = {}
    )
}

internal val checkListToolbarLambda2: @Composable () -> Unit = {
    Surface(content = checkListToolbarLambda1)
}
