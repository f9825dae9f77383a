/*
 * Entry point installed in the activity component; Hilt_Map2Activity casts its component to this
 * type to inject Map2Activity.
 */
package sc.luup.luup_android.ui.map2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Map2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Map2Activity_GeneratedInjector {
  void injectMap2Activity(Map2Activity unsafeCasted);
}
