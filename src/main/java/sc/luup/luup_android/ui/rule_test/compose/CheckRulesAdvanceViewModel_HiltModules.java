/*
 * Hilt modules that make CheckRulesAdvanceViewModel reachable through Hilt's view model factory.
 * BindsModule, in the view model component, adds the instance to the ViewModel map keyed by its
 * class. KeyModule, in the activity-retained component, adds that class key with the value true to
 * the key set. Removing either entry breaks lookup for this view model.
 */
package sc.luup.luup_android.ui.rule_test.compose;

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
    topLevelClass = CheckRulesAdvanceViewModel.class
)
public final class CheckRulesAdvanceViewModel_HiltModules {
  /**
   * Private so the outer class is never created; it only holds the modules.
   */
  private CheckRulesAdvanceViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CheckRulesAdvanceViewModel.class)
    public abstract ViewModel binds(CheckRulesAdvanceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CheckRulesAdvanceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
