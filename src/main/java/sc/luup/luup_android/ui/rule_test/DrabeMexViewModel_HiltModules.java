/*
 * Two Hilt modules make DrabeMexViewModel reachable through Hilt's view model factory. BindsModule
 * sits in the view model component and puts the concrete instance into a ViewModel map under its
 * class key. KeyModule sits in the activity-retained component and puts the same class key, mapped
 * to true, into the key set. The factory checks that key set before it builds a view model
 * component and reads the map.
 */
package sc.luup.luup_android.ui.rule_test;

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

/**
 * Registers DrabeMexViewModel with Hilt's view model factory. It needs both the map entry
 * and the key-set entry below.
 */
@OriginatingElement(
    topLevelClass = DrabeMexViewModel.class
)
public final class DrabeMexViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private DrabeMexViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DrabeMexViewModel.class)
    public abstract ViewModel binds(DrabeMexViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DrabeMexViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
