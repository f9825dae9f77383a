/*
 * Stores the composable lambdas for the device-not-found sheet as single shared instances: the
 * title text, the close label, and the content rendered inside a Surface. The last lambda reads
 * lambda-3, which works because object properties are initialized in declaration order.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal object `ComposableSingletons$DeviceNotFoundBottomSheetPageKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.map2_device_not_found_title),
      color = LuupTheme.colorToken.onBackgroundPrimary,
      style = LuupTheme.typography.title3Bold
    )
  }

  /**
   * Typed with a RowScope receiver so it fits a row slot; softWrap false keeps the close label on
   * one line.
   */
  internal val `lambda-2`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.map2_device_not_found_button_close),
      color = LuupTheme.colorToken.onBackgroundPrimary,
      softWrap = false,
      style = LuupTheme.typography.bodyBold
    )
  }

  internal val `lambda-3`: @Composable () -> Unit = {
    DeviceNotFoundBottomSheetContent(Modifier, DeviceSearchBottomSheetActions())
  }

  internal val `lambda-4`: @Composable () -> Unit = {
    Surface(content = `lambda-3`)
  }
}
