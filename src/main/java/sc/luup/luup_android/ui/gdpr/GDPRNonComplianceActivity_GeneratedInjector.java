/*
 * Declares the method that the activity component, once cast to this type, uses to fill
 * GDPRNonComplianceActivity's injected fields. Hilt_GDPRNonComplianceActivity.inject makes that
 * cast and call.
 */
package sc.luup.luup_android.ui.gdpr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GDPRNonComplianceActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface GDPRNonComplianceActivity_GeneratedInjector {
  void injectGDPRNonComplianceActivity(GDPRNonComplianceActivity gDPRNonComplianceActivity);
}
