/*
 * Registers DeviceSearchBottomSheetViewModel with Hilt's view model lookup through two Dagger map
 * entries, both lazily keyed by the view model class. BindsModule, installed in
 * ViewModelComponent, binds the concrete view model into the ViewModel map. KeyModule, installed
 * in ActivityRetainedComponent, adds the same class key to the key set map, so the class is listed
 * as available before any view model is built.
 */
package sc.luup.luup_android.ui.map2.compose;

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
    topLevelClass = DeviceSearchBottomSheetViewModel.class
)
public final class DeviceSearchBottomSheetViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the outer class only groups the two modules.
   */
  private DeviceSearchBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSearchBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSearchBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceSearchBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value carries no meaning of its own; only the presence of the class key in the
      // key set map matters.
      return true;
    }
  }
}
