/*
 * Wraps Material3's CenterAlignedTopAppBar so that the app's bar colours from
 * LuupTopAppBarDefaults are its default.
 */
package sc.luup.luup_android.core.designsystem.compose.component.topappbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Top app bar with a centred title, in the theme's colours unless others are passed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LuupCenterAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(),
) {
    // Every argument is passed through unchanged. With the default empty lambdas, the navigation
    // and action slots stay empty. With the default colours, the bar keeps the same colour when
    // content scrolls under it.
    CenterAlignedTopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = colors,
    )
}
