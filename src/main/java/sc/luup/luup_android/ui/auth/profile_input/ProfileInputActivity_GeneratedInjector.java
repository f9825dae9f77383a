/*
 * Declares the Hilt entry point, in the activity component, that injects the fields of a
 * ProfileInputActivity. Its base class calls it once, when a context first becomes available.
 */
package sc.luup.luup_android.ui.auth.profile_input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProfileInputActivity.class
)
public interface ProfileInputActivity_GeneratedInjector {
  void injectProfileInputActivity(ProfileInputActivity profileInputActivity);
}
