/*
 * Registers AccountEditViewModel with Hilt's view model lookup through two modules inside a
 * container that cannot be instantiated. BindsModule, installed in ViewModelComponent, binds the
 * concrete view model as a ViewModel in HiltViewModelMap under a lazy class key. KeyModule,
 * installed in ActivityRetainedComponent, contributes true under the same class key to the key
 * set. The shared key is what links the key-set entry to the map entry.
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
    topLevelClass = AccountEditViewModel.class
)
public final class AccountEditViewModel_HiltModules {
  private AccountEditViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountEditViewModel.class)
    public abstract ViewModel binds(AccountEditViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AccountEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
