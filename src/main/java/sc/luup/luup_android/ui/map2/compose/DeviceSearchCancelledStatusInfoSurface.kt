/*
 * Places the cancelled-status content inside a Material 3 Surface, which supplies the theme's
 * surface background and content colors.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
private fun DeviceSearchCancelledStatusInfoSurface() {
  Surface {
    DeviceSearchCancelledStatusInfoContent()
  }
}
