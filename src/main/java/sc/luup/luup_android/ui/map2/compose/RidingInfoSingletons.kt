/*
 * Holds reusable composable lambdas for samples. One is an end-ride label styled as a footnote.
 * The other is a locked-state RidingInfo sample, which a third lambda wraps in an accent-green
 * Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal object RidingInfoSingletons {
  /**
   * The RowScope receiver means this lambda can only be invoked inside a row-scoped content slot.
   */
  internal val endRideButtonLabel: @Composable RowScope.() -> Unit = @Composable {
    Text(stringResource(R.string.map_end_ride_button), color =
        LuupTheme.colorToken.onBackgroundReverse, style = LuupTheme.typography.footnoteBold)
  }

  internal val lockedRidingInfoSample: @Composable () -> Unit = @Composable {
    RidingInfo(
      uiState = MutableRidingInfoUiState().apply {
        headerText = "施錠中"
        ridingTime = "00:00"
        isDeviceLocked = true
        isDisplayTypeNormal = true
      },
      actions = RidingInfoActions(),
      onBackHandler = {}
    )
  }

  /**
   * lockedRidingInfoSample must stay declared above this line. Object properties initialize in
   * order, so moving it below would pass Surface a null content lambda.
   */
  internal val lockedRidingInfoSurfaceSample: @Composable () -> Unit = @Composable {
    // Passes the lambda itself rather than calling it, so RidingInfo becomes the Surface's
    // content.
    Surface(color = LuupTheme.colorToken.accentLightGreen, content = lockedRidingInfoSample)
  }
}
