/*
 * Holds a cached composable lambda that draws NotificationSettingContent with fixed sample values.
 */
package sc.luup.luup_android.ui.notofication_setting.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotificationSettingPageKt {
  @JvmField()
  internal var lambda_1: @Composable () -> Unit =
      @Composable() {
        // Every state flag is true, the second argument is null, and all four callbacks do
        // nothing.
        NotificationSettingContent(
            NotificationSettingUiState(
                true,
                true,
                true,
                true
            ), null, {
            }, {
            }, {
            }, {
            })
      }
}
