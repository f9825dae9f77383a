/*
 * Builds the ride-history top bar: a center-aligned app bar with an empty title and one back icon
 * button. Tapping the button calls the caller's navigation callback, and the icon tint and bar
 * background come from the theme's primary color tokens.
 */
package sc.luup.luup_android.ui.ride_history.compose.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun RideHistoryTopBar(onNavigationIconClick: () -> Unit) {
  // The container color is passed explicitly so the bar matches the screen's primary background
  // rather than the defaults' own container color.
  LuupCenterAlignedTopAppBar(
    title = { },
    navigationIcon = {
      IconButton(onClick = { onNavigationIconClick() }) {
        // The icon is fixed at 24dp and sits inside the IconButton's larger touch target.
        Icon(
          modifier = Modifier.size(24.dp),
          painter = painterResource(R.drawable.ic_back),
          contentDescription = null,
          tint = LuupTheme.colorToken.onBackgroundPrimary,
        )
      }
    },
    colors =
      LuupTopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = LuupTheme.colorToken.backgroundPrimary),
  )
}
