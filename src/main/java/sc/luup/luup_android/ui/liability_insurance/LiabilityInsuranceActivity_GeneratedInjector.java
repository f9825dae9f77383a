/*
 * Installed in ActivityComponent, this entry point lets Hilt_LiabilityInsuranceActivity.inject
 * cast the component and fill LiabilityInsuranceActivity's injected fields.
 */
package sc.luup.luup_android.ui.liability_insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiabilityInsuranceActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LiabilityInsuranceActivity_GeneratedInjector {
  void injectLiabilityInsuranceActivity(LiabilityInsuranceActivity liabilityInsuranceActivity);
}
