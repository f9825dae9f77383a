/*
 * Holds one shared composable lambda that draws NotificationSettingContentPreview; the Showkase
 * browser entry uses it.
 */
package sc.luup.luup_android.ui.notofication_setting.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotificationSettingContentPreviewDefaultGroupNotificationSettingContentPreviewKt {
  @JvmField()
  internal var preview: @Composable () -> Unit =
      @Composable() {
        NotificationSettingContentPreview()
      }
}
