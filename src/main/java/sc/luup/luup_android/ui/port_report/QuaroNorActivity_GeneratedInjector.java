/*
 * Entry point installed in ActivityComponent. The activity base casts its component to this
 * interface and calls the method to fill QuaroNorActivity's members.
 */
package sc.luup.luup_android.ui.port_report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**@hide */
@OriginatingElement(
    topLevelClass = QuaroNorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuaroNorActivity_GeneratedInjector {
  void injectQuaroNorActivity(QuaroNorActivity quaroNorActivity);
}
