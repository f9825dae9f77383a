/*
 * Entry point installed in the activity component, which implements it.
 * Hilt_RideHistoryActivity.inject casts its component to this type to fill the activity's fields.
 */
package sc.luup.luup_android.ui.ride_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject fields into the Activity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RideHistoryActivity.class
)
public interface RideHistoryActivity_GeneratedInjector {
  void injectRideHistoryActivity(RideHistoryActivity rideHistoryActivity);
}
