/*
 * Entry point installed in the activity component; Hilt_MaintenanceActivity casts its component to
 * this type and calls the single method to inject the activity.
 */
package sc.luup.luup_android.ui.maintenance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaintenanceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaintenanceActivity_GeneratedInjector {
  void injectMaintenanceActivity(MaintenanceActivity unsafeCasted);
}
