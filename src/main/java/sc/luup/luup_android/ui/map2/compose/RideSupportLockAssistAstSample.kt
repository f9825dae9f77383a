package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Device

internal object RideSupportLockAssistAstSample {
  public val content: @Composable
      () -> Unit =
      @Composable
      {
        // Same as the Lae sample but for the Ast device type; both actions do nothing.
        RideSupportLockAssistContent(
            deviceType = Device.DeviceType.Ast,
            onCloseClick = RideSupportLockAssistAstCloseClick,
            onNextActionClick = RideSupportLockAssistAstNextActionClick,
        )
      }
}
