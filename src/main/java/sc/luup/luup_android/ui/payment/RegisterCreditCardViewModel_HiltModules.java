/*
 * Registers RegisterCreditCardViewModel with Hilt under its class key. BindsModule puts the view
 * model into the ViewModel map of the view-model component, and KeyModule adds a true entry to the
 * key set in the activity-retained component, which Hilt's factory checks to decide whether this
 * class is one it should build.
 */
package sc.luup.luup_android.ui.payment;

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
    topLevelClass = RegisterCreditCardViewModel.class
)
public final class RegisterCreditCardViewModel_HiltModules {
  /**
   * Only groups the nested modules; the private constructor blocks instantiation.
   */
  private RegisterCreditCardViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RegisterCreditCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterCreditCardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RegisterCreditCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; membership of the class key is what is checked.
      return true;
    }
  }
}
