/*
 * Two Hilt modules register StartDrabeMexViewModel with Hilt's view model factory. BindsModule
 * lives in the view model component and binds the concrete class into the ViewModel map under its
 * class key, so Hilt constructs it through its injected constructor. KeyModule lives in the
 * activity-retained component and puts the same class key, mapped to true, into the key set.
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
 * Registers StartDrabeMexViewModel with Hilt's view model factory. It needs both nested
 * modules: the map entry and the key-set entry.
 */
@OriginatingElement(
    topLevelClass = StartDrabeMexViewModel.class
)
public final class StartDrabeMexViewModel_HiltModules {
  private StartDrabeMexViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Never instantiated; Dagger reads only the abstract binding method.
     */
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StartDrabeMexViewModel.class)
    public abstract ViewModel binds(StartDrabeMexViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Never instantiated; Dagger calls the static provide() directly.
     */
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StartDrabeMexViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
