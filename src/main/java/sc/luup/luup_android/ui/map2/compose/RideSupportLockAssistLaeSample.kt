/*
 * Holds a composable lambda that renders RideSupportLockAssistContent for the Lae device type,
 * with close and next-action handlers that do nothing.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Device

internal object RideSupportLockAssistLaeSample {
  public val content: @Composable
      () -> Unit =
      @Composable
      {
        RideSupportLockAssistContent(
            deviceType = Device.DeviceType.Lae,
            onCloseClick = RideSupportLockAssistLaeCloseClick,
            onNextActionClick = RideSupportLockAssistLaeNextActionClick,
        )
      }
}
