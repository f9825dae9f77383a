/*
 * Lists the notification settings effects; ShowErrorMessage, which carries no data, is the only
 * case.
 */
package sc.luup.luup_android.ui.notofication_setting.compose

sealed class NotificationSettingEffect {
  public object ShowErrorMessage : NotificationSettingEffect()
}
