/*
 * Registers RouterViewModel with Hilt's ViewModel maps under its class key. KeyModule, installed
 * in ActivityRetainedComponent, adds the class to the HiltViewModelMap key set. BindsModule,
 * installed in ViewModelComponent, maps the same key to the RouterViewModel instance typed as
 * ViewModel.
 */
package sc.luup.luup_android.ui.router;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RouterViewModel.class
)
public final class RouterViewModel_HiltModules {
  /**
   * A private constructor keeps this class a holder for the two nested modules.
   */
  private RouterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RouterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Supplies the key-set entry keyed by RouterViewModel.class.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds, so no extra method call runs; the injected RouterViewModel itself becomes the map
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RouterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RouterViewModel vm);
  }
}
