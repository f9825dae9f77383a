/*
 * Places the reserved-status content, with its fixed 599-second expiration, inside a Material 3
 * Surface, which supplies the theme's colors.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
private fun DeviceSearchReservedStatusInfoSurface() {
  Surface {
    DeviceSearchReservedStatusInfoContent()
  }
}
