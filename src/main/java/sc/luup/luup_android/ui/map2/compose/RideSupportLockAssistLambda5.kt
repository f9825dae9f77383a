package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Device

internal object RideSupportLockAssistLambda5 {
  public val `lambda-5`: @Composable
      () -> Unit =
      @Composable
      {
        // Shows the Lae device-type content; both actions are no-ops, so taps change nothing.
        RideSupportLockAssistContent(
            deviceType = Device.DeviceType.Lae,
            onCloseClick = RideSupportLockAssistLambda5Action1,
            onNextActionClick = RideSupportLockAssistLambda5Action2,
        )
      }
}
