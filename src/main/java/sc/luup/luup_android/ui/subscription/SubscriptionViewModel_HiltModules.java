/*
 * Holds two Dagger modules that register SubscriptionViewModel with Hilt's ViewModel support.
 * BindsModule, in ViewModelComponent, puts the ViewModel into the map keyed by its class.
 * KeyModule, in ActivityRetainedComponent, adds the same class key to the key set. Hilt can then
 * check whether a class is injectable before it creates that component.
 */
package sc.luup.luup_android.ui.subscription;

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
    topLevelClass = SubscriptionViewModel.class
)
public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set needs only the key, so the value is always true.
      return true;
    }
  }
}
