/*
 * Registers QuaroNorViewModel with Hilt's ViewModel lookup in two modules keyed by the same class.
 * BindsModule, in ViewModelComponent, puts the instance into the ViewModel map. KeyModule, in
 * ActivityRetainedComponent, adds a true entry to the key set.
 */
package sc.luup.luup_android.ui.port_report;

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

/**@hide */
@OriginatingElement(
    topLevelClass = QuaroNorViewModel.class
)
public final class QuaroNorViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private QuaroNorViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel as ViewModel under its class key, so a map lookup by that class
     * yields a QuaroNorViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QuaroNorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuaroNorViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuaroNorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true, stored in the key set under QuaroNorViewModel's class key.
      return true;
    }
  }
}
