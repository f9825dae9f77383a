/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which MenuFragment
 * instances receive their dependencies via injectMenuFragment.
 */
package sc.luup.luup_android.ui.map2.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MenuFragment.class
)
@GeneratedEntryPoint
public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
