/*
 * Registers CouponRegistrationViewModel with Hilt's view model lookup in two parts. BindsModule
 * maps the class key to the view model inside the view model component. KeyModule adds the same
 * key to a key set in the activity-retained component, so the class can be recognised as
 * injectable before an instance is requested.
 */
package sc.luup.luup_android.ui.coupon;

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
    topLevelClass = CouponRegistrationViewModel.class
)
public final class CouponRegistrationViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two modules.
   */
  private CouponRegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CouponRegistrationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CouponRegistrationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CouponRegistrationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
