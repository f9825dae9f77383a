/*
 * Declares the Hilt entry point, installed in the activity component, through which the activity's
 * injected fields are filled in.
 */
package sc.luup.luup_android.ui.end_ride;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EndRideActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EndRideActivity_GeneratedInjector {
  void injectEndRideActivity(EndRideActivity endRideActivity);
}
