/*
 * Holds four composable lambdas tied to LuupTopBarLayout, each created once as a property of this
 * object and then shared. Two draw icons tinted with the theme's onBackgroundPrimary colour. The
 * other two render the full top bar with no-op click handlers, one per LaunchedFrom value.
 */
package sc.luup.luup_android.ui.common.compose.topbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.R.string.app_name
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

@Suppress("LocalVariableName", "ObjectPropertyName")
internal object ComposableSingletonsLuupTopBarLayoutKt {

  /**
   * Chevron-left icon, labelled as the navigation icon for accessibility.
   */
  val `lambda-1`: @Composable () -> Unit = @Composable {
    Icon(
        painter = androidx.compose.ui.res.painterResource(R.drawable.ic_global_chevron_left),
        contentDescription = "Navigation Icon",
        tint = LuupTheme.colorToken.onBackgroundPrimary,
    )
  }

  /**
   * Close icon, labelled as the action icon.
   */
  val `lambda-2`: @Composable () -> Unit = @Composable {
    Icon(
        painter = androidx.compose.ui.res.painterResource(R.drawable.ic_global_close),
        contentDescription = "Action Icon",
        tint = LuupTheme.colorToken.onBackgroundPrimary,
    )
  }

  /**
   * Main variant, with no action text, titled with app_name.
   */
  val `lambda-3`: @Composable () -> Unit = @Composable {
    LuupTopBarLayout(
        launchedFrom = LaunchedFrom.Main,
        titleResId = app_name,
        onNavigationIconClick = { },
        onActionIconClick = { },
    )
  }

  /**
   * DeepLink variant, which also passes app_name as the action text resource.
   */
  val `lambda-4`: @Composable () -> Unit = @Composable {
    LuupTopBarLayout(
        launchedFrom = LaunchedFrom.DeepLink,
        titleResId = app_name,
        onNavigationIconClick = { },
        actionTextResId = app_name,
        onActionIconClick = { },
    )
  }
}
