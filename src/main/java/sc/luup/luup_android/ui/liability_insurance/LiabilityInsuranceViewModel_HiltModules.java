/*
 * Registers LiabilityInsuranceViewModel in Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, maps the view model's class key to the view model so Hilt's factory can
 * construct it. KeyModule, in the ActivityRetainedComponent, adds that same key to a key set,
 * marking the class as Hilt-created. Both modules must use the same key.
 */
package sc.luup.luup_android.ui.liability_insurance;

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
    topLevelClass = LiabilityInsuranceViewModel.class
)
public final class LiabilityInsuranceViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two modules.
   */
  private LiabilityInsuranceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiabilityInsuranceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiabilityInsuranceViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiabilityInsuranceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what registers the class; true merely fills the value slot.
      return true;
    }
  }
}
