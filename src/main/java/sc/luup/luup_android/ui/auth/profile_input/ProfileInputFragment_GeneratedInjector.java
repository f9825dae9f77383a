/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ProfileInputFragment instance has its fields injected.
 */
package sc.luup.luup_android.ui.auth.profile_input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileInputFragment.class
)
public interface ProfileInputFragment_GeneratedInjector {
  void injectProfileInputFragment(ProfileInputFragment profileInputFragment);
}
