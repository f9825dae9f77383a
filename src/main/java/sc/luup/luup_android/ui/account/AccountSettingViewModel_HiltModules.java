/*
 * Hooks AccountSettingViewModel into Hilt's view model map through two modules held by a container
 * that cannot be instantiated. BindsModule, installed in ViewModelComponent, binds the concrete
 * view model as a ViewModel under its lazy class key. KeyModule, installed in
 * ActivityRetainedComponent, contributes true under the same key to the key set. The shared class
 * key is how the key set and the map refer to the one view model.
 */
package sc.luup.luup_android.ui.account;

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
    topLevelClass = AccountSettingViewModel.class
)
public final class AccountSettingViewModel_HiltModules {
  private AccountSettingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountSettingViewModel.class)
    public abstract ViewModel binds(AccountSettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AccountSettingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
