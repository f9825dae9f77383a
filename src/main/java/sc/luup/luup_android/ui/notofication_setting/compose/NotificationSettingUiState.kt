/*
 * Holds notification settings screen state: whether it has loaded, plus three email flags, all
 * false by default.
 */
package sc.luup.luup_android.ui.notofication_setting.compose

data class NotificationSettingUiState(
  val isLoaded: Boolean = false,
  val aboutOperationEmail: Boolean = false,
  val aboutCampaignEmail: Boolean = false,
  val aboutRideEmail: Boolean = false,
)
