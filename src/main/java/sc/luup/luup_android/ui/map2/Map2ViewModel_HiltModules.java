/*
 * Registers Map2ViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the instance into the ViewModel map in the view model component. KeyModule adds the same
 * lazy class key to the key set in the activity-retained component. Both must use the
 * Map2ViewModel key for the view model to be found.
 */
package sc.luup.luup_android.ui.map2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = Map2ViewModel.class
)
public final class Map2ViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the nested modules.
   */
  private Map2ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps Map2ViewModel to the ViewModel type under its class key without a method body, so
     * Dagger supplies the instance from Map2ViewModel's own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(Map2ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(Map2ViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Registers Map2ViewModel as a key in the Hilt view model key set.
    @Provides
    @IntoMap
    @LazyClassKey(Map2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
