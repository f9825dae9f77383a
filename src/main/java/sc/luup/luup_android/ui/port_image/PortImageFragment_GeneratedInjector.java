/*
 * Declares the method through which the fragment component injects PortImageFragment's fields, so
 * that component can be cast to this type.
 */
package sc.luup.luup_android.ui.port_image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PortImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PortImageFragment_GeneratedInjector {
  void injectPortImageFragment(PortImageFragment portImageFragment);
}
