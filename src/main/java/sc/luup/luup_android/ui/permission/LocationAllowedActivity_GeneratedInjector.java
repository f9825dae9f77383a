/*
 * Declares the single injection method exposed by the activity component, so
 * Hilt_LocationAllowedActivity can cast its component to this type and fill
 * LocationAllowedActivity's fields.
 */
package sc.luup.luup_android.ui.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationAllowedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocationAllowedActivity_GeneratedInjector {
  void injectLocationAllowedActivity(LocationAllowedActivity locationAllowedActivity);
}
