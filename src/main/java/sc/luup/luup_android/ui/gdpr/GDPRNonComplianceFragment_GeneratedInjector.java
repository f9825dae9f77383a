/*
 * Installed in FragmentComponent, this entry point gives that component a method that fills the
 * injected fields of a GDPRNonComplianceFragment.
 */
package sc.luup.luup_android.ui.gdpr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GDPRNonComplianceFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GDPRNonComplianceFragment_GeneratedInjector {
  void injectGDPRNonComplianceFragment(GDPRNonComplianceFragment gDPRNonComplianceFragment);
}
