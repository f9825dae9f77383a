/*
 * Declares the activity-component entry point through which the base activity's inject method
 * fills the members of a NotificationSettingActivity.
 */
package sc.luup.luup_android.ui.notofication_setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationSettingActivity_GeneratedInjector {
  void injectNotificationSettingActivity(NotificationSettingActivity notificationSettingActivity);
}
